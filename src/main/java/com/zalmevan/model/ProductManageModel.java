/*
 * Product-management model that works with a presenter and a view. getGroupTitel stores the
 * position and id, then issues a GET through the inherited httpGetRequset with request type 5.
 * responseSucceed, which this class provides as the IHttpRequest callback, matches type 5 and,
 * when the code is "40000", asks the presenter to show the first add-group dialog for the stored
 * position and id. Position and id are shared fields, so a second call made before the first
 * response arrives replaces the values that response will use.
 */
package com.zalmevan.model;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.zalmevan.presenter.ProductManagePresenter;
import com.zalmevan.view.ProductManageView;
import com.squareup.okhttp.FormEncodingBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductManageModel extends BaseActivity implements IHttpRequest {

    private String url = "";
    private String id = "";
    private int type;
    private int position;
    private ProductManageView mView;
    private ProductManagePresenter mPresenter;
    /**
     * The presenter receives dialog requests from responseSucceed, and the view receives adapter
     * refreshes from refreshAdapter.
     */
    public ProductManageModel(ProductManagePresenter mPresenter,ProductManageView mView){
        this.mView = mView;
        this.mPresenter = mPresenter;
    }

    public void upSale(int TYPE, int position,String id) {
        this.type = TYPE;
        this.position = position;
        url = "";
        FormEncodingBuilder params = new FormEncodingBuilder();
    }


    public void downSale(int TYPE, int position, String id) {
        this.type = TYPE;
        this.position = position;
        url = "";
        FormEncodingBuilder params = new FormEncodingBuilder();
    }

    public void delete(int TYPE, int position, String id) {
        this.type = TYPE;
        this.position = position;
        url = "";
        FormEncodingBuilder params = new FormEncodingBuilder();
    }


    public void addGroup(int TYPE, int position, String id) {
        this.type = TYPE;
        this.position = position;
        url = "";
        FormEncodingBuilder params = new FormEncodingBuilder();
    }

    public void moveStoreHouse(int TYPE, int position, String id) {
        this.type = TYPE;
        this.position = position;
        url = "";
        FormEncodingBuilder params = new FormEncodingBuilder();
    }

    public void addStock(int TYPE, int position, String id) {
        this.type = TYPE;
        this.position = position;
        url = "";
        FormEncodingBuilder params = new FormEncodingBuilder();
    }

    /**
     * Stores position and id for the reply, and the final argument 5 is the type that
     * responseSucceed switches on.
     */
    public void getGroupTitel(int position, String id) {
        this.position = position;
        this.id = id;
        httpGetRequset(this,"",null,null,5);
    }

    public void refreshAdapter(boolean flag){
        // Passes the flag unchanged to the view.
        mView.refreshAdapter(flag);
    }
    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            switch (type) {
                case 5://商家品类管理(第一次)
                    // Only code "40000" opens the dialog; for example, any other code returns
                    // without showing anything.
                    if(jsonObject.getString("code").equals("40000")){
                        mPresenter.showDialogAddGroupFirst(position,id);
                    }
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
