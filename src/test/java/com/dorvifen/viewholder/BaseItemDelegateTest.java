/*
 * Tests the behaviour that BaseItemDelegate provides to every moment row, bound onto the moment
 * item layout. bind() merges per-test overrides into a fixed default bean and binds it at position
 * 3. The tests then read the view's texts, the visibility of the line and content views, and the
 * icon backgrounds. Taps are followed through to started activities and dialogs. Praise and
 * collect requests go through a recording presenter to the test server, whose record set shows
 * their effect.
 */
package com.dorvifen.viewholder;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.Ui;
import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityImageSingleShow;
import com.activity.ActivityProductDetail;
import com.activity.ActivityProductMessage;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvifen.mvp.presenter.DynamicPresenterImpl;
import com.entity.MomentsInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.zgshjy.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseItemDelegateTest {
    /**
     * The bindData override is empty, so the assertions see only what the base onBindData sets up.
     */
    static class Item extends BaseItemDelegate {
        Item(Activity a) {
            super(a);
        }

        @Override
        protected void bindData(int position, View itemView, MomentsInfo.ListBean info, int dynamicType) {
        }
    }

    private Activity activity;
    private View view;
    private Item item;

    @Before
    public void setUp() {
        // A bare Activity is taken through setup so it can show dialogs and record started
        // activities.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = LayoutInflater.from(activity).inflate(R.layout.item_moment, null);
        item = new Item(activity);
    }

    /** Binds a bean made of the seed-like defaults and the given fields (fastjson, single quotes). */
    private void bind(String fields) {
        JSONObject o = JSON.parseObject("{id:'2',logo:'',username:'王',company_name:'恒达',share_model:'',cname:'王',"
                + "content:'c',ctime:'1小时前',comment_count:'1',praise_count:'1',praise_code:'40007',"
                + "collect_code:'40005',company_id:'5',data_id:'9',mobile:['111']}");
        // putAll overwrites the default keys with the overrides. Each call therefore starts from
        // the same defaults, not from the previous bind.
        o.putAll(JSON.parseObject("{" + fields + "}"));
        MomentsInfo.ListBean b = o.toJavaObject(MomentsInfo.ListBean.class);
        // Position 3 and dynamic type 0 are passed here. The presenter calls later show position
        // 3.
        item.onBindData(3, view, b, 0);
    }

    private String shown() {
        return Ui.texts(view, false).toString();
    }

    private String vis() {
        return view.findViewById(R.id.line).getVisibility() + "," + view.findViewById(R.id.content).getVisibility();
    }

    private int bg(int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getBackground()).getCreatedFromResId();
    }

    /** Texts shown (hidden counts and company leave none), line and content visibility (8 = GONE), icons. */
    @Test
    public void bindsHeaderCountsAndCodes() {
        ImageView avatar = view.findViewById(R.id.avatar);
        Object pic = avatar.getDrawable();
        bind("logo:'" + Ui.server().url() + "img/ff0000.png',company_name:'',dynamicType:10,comment_count:'0',"
                + "praise_count:'0',praise_code:'40008',collect_code:'40006'");
        // With an empty company name and zero counts, neither the company nor the counts appear.
        // The cname and the content are joined by a space.
        assertEquals("[王, 王 c, 1小时前]", shown());
        assertEquals("8,8", vis());
        // Codes 40008 and 40006 give the "true" icons. The default codes 40007 and 40005 give the
        // "false" icons, as the next bind shows.
        assertEquals(R.mipmap.praisetrue, bg(R.id.praise));
        assertEquals(R.mipmap.collecttrue, bg(R.id.collect));
        Ui.until(() -> avatar.getDrawable() != pic);

        bind("share_model:'product_detail',comment_count:'1000',praise_count:'999'");
        // A comment count of 1000 shows as "999+", while a praise count of 999 shows unchanged.
        // The product_detail share model adds an extra word after the content.
        assertEquals("[王, 恒达, 王 c 查看, 1小时前, 999+, 999]", shown());
        assertEquals("0,0", vis());
        assertEquals(R.mipmap.praisefalse, bg(R.id.praise));
        assertEquals(R.mipmap.collectfalse, bg(R.id.collect));
        for (String model : new String[]{"news_detail", "company_home"}) {
            bind("share_model:'" + model + "'");
            assertEquals("[王, 恒达, 王 c, 1小时前, 1, 1]", shown());
        }
        // A null company name gives the same text as an empty one and hides the line, while the
        // content stays visible.
        bind("company_name:null");
        assertEquals("[王, 王 c, 1小时前, 1, 1]", shown());
        assertEquals("8,0", vis());
    }

    private Intent tap(int id) {
        view.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> cls, String key, String value, Intent intent) {
        // The class name and the extra are joined into one string, so a single comparison reports
        // both when it fails.
        assertEquals(cls.getName() + value, intent.getComponent().getClassName() + intent.getStringExtra(key));
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null both when there is no dialog and when the last one was dismissed, so
        // assertNull(dialog()) means the last dialog has closed.
        return d != null && d.isShowing() ? d : null;
    }

    /** Taps the button labelled label in the showing dialog. */
    private static void press(String label) {
        ArrayList<View> found = new ArrayList<>();
        dialog().getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // When several views match the label, the last one found is clicked.
        found.get(found.size() - 1).performClick();
        Ui.idle();
    }

    @Test
    public void tapsOpenPagesAndPhoneDialogs() {
        bind("logo:'http://x/a.png'");
        assertOpens(ActivityImageSingleShow.class, "imgurl", "http://x/a.png", tap(R.id.avatar));
        assertOpens(ActivityProductMessage.class, "id", "5", tap(R.id.company_name));
        Class<?>[] pages = {ActivityProductDetail.class, ActivityAsToBuyDetail.class, ActivityProductMessage.class};
        String[] models = {"product_detail", "need_detail", "company_album"};
        for (int i = 0; i < 3; i++) {
            bind("share_model:'" + models[i] + "'");
            assertOpens(pages[i], "id", "9", tap(R.id.item_text_field));
        }
        bind("share_model:'news_detail'");
        // With the news_detail model, tapping the text field starts no activity.
        assertNull(tap(R.id.item_text_field));

        bind("mobile:['111']");
        view.findViewById(R.id.phone).performClick();
        assertTrue(Ui.texts(dialog().getWindow().getDecorView(), false).contains("确定呼叫该用户吗？"));
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        // With CALL_PHONE denied, confirming starts no call, and the dialog stays open, since the
        // next press clicks in it again.
        press("确定");
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        press("确定");
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + "tel:111", call.getAction() + call.getDataString());
        assertNull(dialog());
        view.findViewById(R.id.phone).performClick();
        press("取消");
        assertNull(dialog());

        bind("mobile:['111','222']");
        for (int i = 0; i < 2; i++) {
            view.findViewById(R.id.phone).performClick();
            // With two numbers, a list dialog comes first. Picking item i leads to a confirm
            // dialog that calls that number.
            shadowOf((AlertDialog) dialog()).clickOnItem(i);
            press("确定");
            assertEquals(i == 0 ? "tel:111" : "tel:222", shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void praiseAndCollectReachTheServerOnlySignedInWithAPresenter() {
        // Each presenter call is recorded as a letter followed by its arguments, so the order and
        // the values are checked in one string.
        final StringBuilder calls = new StringBuilder();
        DynamicPresenterImpl presenter = new DynamicPresenterImpl(activity) {
            @Override
            public void addPraise(int type, int pos, String id) {
                calls.append("P" + type + pos + id);
                super.addPraise(type, pos, id);
            }

            @Override
            public void addCollect(int pos, String content, String id) {
                calls.append("C" + pos + content + id);
                super.addCollect(pos, content, id);
            }
        };
        item.setPresenter(presenter);
        bind("content:'abcdefghijklmnopqrstu'");
        view.findViewById(R.id.praise).performClick();
        view.findViewById(R.id.collect).performClick();
        Ui.signIn("13800000001", "123456");
        item.setPresenter(null);
        view.findViewById(R.id.praise).performClick();
        view.findViewById(R.id.collect).performClick();
        // None of the four taps reached the presenter. The first two had a presenter but no
        // sign-in; the last two had a sign-in but no presenter.
        assertEquals("", calls.toString());

        item.setPresenter(presenter);
        // Fetches, or creates empty, the server's record set under key "1", which shows what
        // praise and collect changed on the server.
        Set<String> done = Ui.server().records.computeIfAbsent("1", k -> ConcurrentHashMap.newKeySet());
        tapUntil(R.id.praise, "点赞成功");
        tapUntil(R.id.collect, "收藏成功");
        // "P232" is type 2, position 3 and id 2. The collect call got position 3, the 21-character
        // content cut to its first 20 characters, and id 2.
        assertEquals("P232C3abcdefghijklmnopqrst2", calls.toString());
        assertTrue(done.contains("praise:2"));
        assertTrue(done.contains("collect:2:abcdefghijklmnopqrst"));
        // With the codes for an item already praised and collected, the same taps undo both
        // actions. The 20-character content matches the stored record.
        bind("praise_code:'40008',collect_code:'40006',content:'abcdefghijklmnopqrst'");
        tapUntil(R.id.praise, "取消点赞成功");
        tapUntil(R.id.collect, "取消收藏成功");
        assertFalse(done.contains("praise:2"));
        assertFalse(done.toString().contains("collect:2:"));
        // Rebinding with the default codes makes the collect button add the record again.
        bind("content:'abcdefghijklmnopqrst'");
        tapUntil(R.id.collect, "收藏成功");
        assertTrue(done.contains("collect:2:abcdefghijklmnopqrst"));
    }

    private void tapUntil(int id, String hint) {
        // Clearing first stops a toast left over from an earlier tap from satisfying the wait.
        ShadowToast.reset();
        view.findViewById(id).performClick();
        Ui.until(() -> hint.equals(ShadowToast.getTextOfLatestToast()));
    }
}
