/*
 * Binds the shared header and footer of a moments list item (avatar, name, company line, text,
 * time, counts, praise and collect icons) and routes taps on them to detail screens, a phone
 * dialog or the presenter. onBindData stores the item and its position, finds the views through
 * bindView, fills the shared views in bindShareData, then hands off to the subclass's bindData.
 * The click handlers read mInfo and curPos from the latest bind, so they act on the item that was
 * bound last. Praise and collect requests reach the presenter only when a user is logged in and
 * setPresenter has supplied a presenter.
 */
package com.dorvifen.viewholder;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityProductMessage;
import com.activity.ActivityImageSingleShow;
import com.activity.ActivityProductDetail;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.MomentsInfo;
import com.dorvifen.mvp.presenter.DynamicPresenterImpl;
import com.dorvifen.utils.UIHelper;
import com.dorvifen.widget.ClickShowMoreLayout;
import com.dorvifen.widget.SuperImageView;
import com.huisou.alertview.AlertView;
import com.huisou.alertview.OnItemClickListener;

import org.obvaren.zgshjy.R;

/**
 * Subclasses supply bindData for their own content, while this class listens for clicks on its own
 * views and receives the choice made in the phone-number AlertView through onItemClick.
 */
public abstract class BaseItemDelegate implements BaseItemView<MomentsInfo.ListBean>,
        View.OnClickListener, View.OnLongClickListener,OnItemClickListener {

    protected Activity context;
    /**
     * Zero means not yet computed; the first bind sets it to 8dp in pixels and later binds keep
     * that value.
     */
    private int commentPaddintRight = 0;

    protected SuperImageView avatar;
    protected TextView nick,companyname;
    protected View line;
    protected TextView createTime;
    protected ClickShowMoreLayout textField;
    protected ImageView commentImage;
    protected RelativeLayout contentLayout;

    /**
     * Item from the latest onBindData, read later by every click handler and by the phone dialogs.
     */
    private MomentsInfo.ListBean mInfo;
    /**
     * Adapter position of the bound item, passed to the presenter with praise and collect.
     */
    private int curPos;//点击的是第几个item

    protected TextView commentnum,praisenum,collectnum;
    protected ImageView comment,praise,collect,phone;

    /**
     * Stays null until setPresenter is called, and while it is null praise and collect taps do
     * nothing.
     */
    private DynamicPresenterImpl mPresenter;

    /**
     * Leaves context null, so setActivityContext must supply it before binding or clicks, since
     * both pass context to helpers and intents.
     */
    public BaseItemDelegate() {
    }

    public BaseItemDelegate(Activity context) {
        this.context = context;
    }

    @Override
    public void onBindData(int position, @NonNull View itemView, @NonNull MomentsInfo.ListBean momentsInfo, int dynamicType) {
        if (commentPaddintRight == 0)
            commentPaddintRight = UIHelper.dipToPx(context, 8);
        mInfo = momentsInfo;
        curPos = position;
        bindView(itemView);
        bindShareData(momentsInfo);
        bindData(position, itemView, momentsInfo, dynamicType);
    }

    protected abstract void bindData(int position, @NonNull View itemView, @NonNull MomentsInfo.ListBean momentsInfo, int dynamicType);

    /**
     * Share model "", "news_detail" or "company_home" goes to addTextNoSee; any other value, for
     * example "product_detail", goes to addTextHasSee. Dynamic type 10 hides contentLayout and
     * every other type shows it.
     */
    private void bindShareData(MomentsInfo.ListBean shareInfo) {
        avatar.loadImageDefault(shareInfo.getLogo());
        nick.setText(shareInfo.getUsername());
        try{
            // A null company name hides the company line and divider, as an empty one does.
            if(shareInfo.getCompany_name()==null||shareInfo.getCompany_name().equals("")){
                line.setVisibility(View.GONE);
                companyname.setVisibility(View.GONE);
            }else{
                line.setVisibility(View.VISIBLE);
                companyname.setVisibility(View.VISIBLE);
                companyname.setText(shareInfo.getCompany_name());
            }
        }catch (NullPointerException e){

        }
        // Clears text left by an earlier item before new text is added to this possibly reused
        // view.
        textField.setText("");
        if(shareInfo.getShare_model().equals("")){
            textField.addTextNoSee(shareInfo.getCname(),shareInfo.getContent(),context);
        }else if(shareInfo.getShare_model().equals("news_detail")||shareInfo.getShare_model().equals("company_home")){
            textField.addTextNoSee(shareInfo.getCname(),shareInfo.getContent(),context);
        }else{
            textField.addTextHasSee(shareInfo.getCname(),shareInfo.getContent(),context);
        }
        if(shareInfo.getDynamicType()==10){
            contentLayout.setVisibility(View.GONE);
        }else{
            contentLayout.setVisibility(View.VISIBLE);
        }
        createTime.setText(shareInfo.getCtime());
        /*****数量****/
        if(shareInfo.getComment_count().equals("0")){
            commentnum.setVisibility(View.INVISIBLE);
        }else if(!shareInfo.getComment_count().equals("")){
            commentnum.setVisibility(View.VISIBLE);
            // Counts above 999 are capped in the label: "1500" parses to 1500 and shows "999+",
            // while "42" shows as "42".
            if(Integer.parseInt(shareInfo.getComment_count())>999){
                commentnum.setText("999+");
            }else{
                commentnum.setText(shareInfo.getComment_count());
            }
        }
        if(shareInfo.getPraise_count().equals("0")){
            praisenum.setVisibility(View.INVISIBLE);
        }else if(!shareInfo.getPraise_count().equals("")){
            praisenum.setVisibility(View.VISIBLE);
            if(Integer.parseInt(shareInfo.getPraise_count())>999){
                praisenum.setText("999+");
            }else{
                praisenum.setText(shareInfo.getPraise_count());
            }
        }
       /***赞和收藏***/
        if(shareInfo.getPraise_code().equals("40007")){
            praise.setBackgroundResource(R.mipmap.praisefalse);
        }else if(shareInfo.getPraise_code().equals("40008")){
            praise.setBackgroundResource(R.mipmap.praisetrue);
        }

        // Collect codes 40005 and 40006 pick the icon, and both hide collectnum; other codes leave
        // the icon and count as they were.
        if(shareInfo.getCollect_code().equals("40005")){
            collect.setBackgroundResource(R.mipmap.collectfalse);
            collectnum.setVisibility(View.INVISIBLE);
        }else if(shareInfo.getCollect_code().equals("40006")){
            collect.setBackgroundResource(R.mipmap.collecttrue);
            collectnum.setVisibility(View.INVISIBLE);
        }

    }



    /**
     * Each field is looked up only while it is null, so later calls reuse the views found in the
     * first itemView passed in. The listeners, though, are set again on every call.
     */
    private void bindView(View mView) {
        if (avatar == null) {
            avatar = (SuperImageView) mView.findViewById(R.id.avatar);
        }

        if (nick == null) {
            nick = (TextView) mView.findViewById(R.id.nick);
        }
        if(companyname==null){
            companyname = (TextView) mView.findViewById(R.id.company_name);
        }
        if(line==null){
            line = mView.findViewById(R.id.line);
        }
        if(commentnum==null){
            commentnum = (TextView) mView.findViewById(R.id.comment_num);
        }
        if(praisenum==null){
            praisenum = (TextView) mView.findViewById(R.id.praise_num);
        }
        if(collectnum==null){
            collectnum = (TextView) mView.findViewById(R.id.collect_num);
        }
        if(comment==null){
            comment = (ImageView) mView.findViewById(R.id.comment);
        }
        if(praise==null){
            praise = (ImageView) mView.findViewById(R.id.praise);
        }
        if(collect==null){
            collect = (ImageView) mView.findViewById(R.id.collect);
        }
        if(phone==null){
            phone = (ImageView) mView.findViewById(R.id.phone);
        }
        if(textField==null){
            textField = (ClickShowMoreLayout) mView.findViewById(R.id.item_text_field);
        }
        if(contentLayout==null){
            contentLayout = (RelativeLayout)mView.findViewById(R.id.content) ;
        }
        if (createTime == null) {
            createTime = (TextView) mView.findViewById(R.id.create_time);
        }

        // The comment icon and contentLayout get no click listener here, so taps on them never
        // reach onClick.
        avatar.setOnClickListener(this);
        nick.setOnClickListener(this);
        praise.setOnClickListener(this);
        collect.setOnClickListener(this);
        phone.setOnClickListener(this);
        companyname.setOnClickListener(this);
        textField.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone:
                if(mInfo.getMobile().size()==1){
                    callPhone(mInfo.getMobile().get(0));
                }else if(mInfo.getMobile().size()==2){
                    initDialog();
                }
                break;
            case R.id.avatar:
                Intent intent2 = new Intent(context, ActivityImageSingleShow.class);
                intent2.putExtra("imgurl",mInfo.getLogo());
                context.startActivity(intent2);
                break;
            case R.id.company_name:
                Intent intent3 = new Intent(context,ActivityProductMessage.class);
                intent3.putExtra("id",mInfo.getCompany_id());
                context.startActivity(intent3);
                break;
            // The target screen depends on the share model, and each one gets data_id as "id".
            // Other share models, such as "news_detail", do nothing when tapped.
            case R.id.item_text_field:
                if(mInfo.getShare_model().equals("product_detail")){
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("id",mInfo.getData_id());
                    context.startActivity(intent);
                }else if(mInfo.getShare_model().equals("need_detail")){
                    Intent intent = new Intent(context, ActivityAsToBuyDetail.class);
                    intent.putExtra("id",mInfo.getData_id());
                    context.startActivity(intent);
                }else  if(mInfo.getShare_model().equals("company_album")){
                    // A company album opens the same screen as a company-name tap, but with
                    // data_id instead of company_id.
                    Intent intent = new Intent(context, ActivityProductMessage.class);
                    intent.putExtra("id",mInfo.getData_id());
                    context.startActivity(intent);
                }
            break;
            case R.id.praise:
                if(UserUntil.isLogin(context)) {
                    if (mPresenter != null) {
                        // The praise code picks add or cancel, and each call passes 2 as its first
                        // argument along with the item position and id.
                        if (mInfo.getPraise_code().equals("40007")) {
                            mPresenter.addPraise(2,curPos,mInfo.getId());
                        } else if (mInfo.getPraise_code().equals("40008")) {
                            mPresenter.cancelPraise(2,curPos,mInfo.getId());
                        }
                    }
                }
                break;
            case R.id.collect:
                if(UserUntil.isLogin(context)) {
                    if (mPresenter != null) {
                        if (mInfo.getCollect_code().equals("40005")) {
                            // Stays empty when the content is empty, so the collect request then
                            // carries an empty string.
                            String s = "";
                            if(!mInfo.getContent().equals("")){
                                // Content longer than 20 characters is cut to its first 20
                                // characters. Content of 20 or fewer characters is sent whole.
                                if(mInfo.getContent().length()>20){
                                    s = mInfo.getContent().substring(0,20);
                                }else{
                                    s = mInfo.getContent();
                                }
                            }
                            mPresenter.addCollect(curPos,s,mInfo.getId());
                        } else if (mInfo.getCollect_code().equals("40006")) {
                            mPresenter.cancelCollect(curPos,mInfo.getId());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public Activity getActivityContext() {
        return context;
    }

    @Override
    public void setActivityContext(Activity context) {
        this.context = context;
    }

    @Override
    public void setPresenter(DynamicPresenterImpl presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public DynamicPresenterImpl getPresenter() {
        return mPresenter;
    }


    /**
     * Shows a confirmation dialog in which the negative button dials and the positive button only
     * dismisses. The call starts, and the dialog closes, only when CALL_PHONE has already been
     * granted; otherwise tapping confirm does nothing.
     */
    private void callPhone(final String phonenum){
        CustomDialog customDialog = new CustomDialog.Builder(context)
                .setMessage("确定呼叫该用户吗？")
                .setNegativeButton("确定", new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phonenum));
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            context.startActivity(intent);
                            dialog.dismiss();
                        }
                    }
                })
                .setPositiveButton("取消",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        customDialog.show();
    }

    @Override
    public void onItemClick(Object o, int position) {
        if(position==0){
            callPhone(mInfo.getMobile().get(0));
        }else if(position==1){
            callPhone(mInfo.getMobile().get(1));
        }
    }


    /**
     * Lists the first two numbers with a single cancel label, and this delegate receives the
     * chosen index through onItemClick.
     */
    private void initDialog() {
        AlertView alertView = new AlertView(null, null, null, new String[]{mInfo.getMobile().get(0), mInfo.getMobile().get(1)}, null, new String[]{"取消"}, context, AlertView.Style.Alert, this);
        alertView.show();
    }
}
