/*
 * Search-screen counterpart of product management, pairing a ProductManageSearchPresenter with its
 * view. getGroupTitel records the position and id and sends a GET with request type 5 through the
 * inherited httpGetRequset. responseSucceed receives the reply as the IHttpRequest callback, and
 * for type 5 with code "40000" it calls showDialogAddGroupFirst using the recorded position and
 * id. Because those two values live in fields, a later call made before the reply arrives replaces
 * them.
 */
package com.zalmevan.model;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.zalmevan.presenter.ProductManageSearchPresenter;
import com.zalmevan.view.ProductManageSearchView;
import com.squareup.okhttp.FormEncodingBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductManageSearchModel extends BaseActivity implements IHttpRequest {
    private String url = "";
    private String id = "";
    private int type;
    private int position;
    private ProductManageSearchView mView;
    private ProductManageSearchPresenter mPresenter;
    /**
     * The presenter is the only collaborator responseSucceed calls in this class.
     */
    public ProductManageSearchModel(ProductManageSearchPresenter mPresenter, ProductManageSearchView mView){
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
     * Records position and id for the reply, and the last argument 5 tags the request so
     * responseSucceed can match it.
     */
    public void getGroupTitel(int position, String id) {
        this.position = position;
        this.id = id;
        httpGetRequset(this,"",null,null,5);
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
                    // The dialog is shown only when the code equals "40000"; every other code is
                    // ignored.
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
