/*
 * Fills a product spec selection dialog from a cart item. It shows the item's spec text and loads
 * the first spec tag group, plus a second one if there is one. It looks up the item's spec id in
 * the spec list to show stock and price, then checks the matching tags and records their indexes
 * on the shared FragmentShoppingCart instance. It ends by asking that fragment to show the buy
 * dialog and stop loading. When a second spec group exists and the item's spec is no longer
 * listed, it shows a toast and only stops loading. The fragment is reached through a static field,
 * which must be set before dataProcessing runs.
 */
package com.zalmevan.presenter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarTypeEntity;
import com.quarevex.FragmentShoppingCart;

import org.obvaren.zgshjy.databinding.ActivityProductDetailsDialogBinding;

public class ShoppingCarPresenter {
    public Context context;
    /**
     * Set back to true at the start of each call; a missing spec sets it false for that call
     * alone, which then only stops loading.
     */
    private Boolean flag=true;
    /**
     * context is used for toasts and is passed to both tag groups.
     */
    public ShoppingCarPresenter(Context context){
        this.context=context;
    }
    public void dataProcessing(ShoppingCarTypeEntity typeentity, ActivityProductDetailsDialogBinding
            dialogBinding, ShoppingCarChildEntity shoppingCarChildEntity){
        // These hold the matched spec_list entry's spec1 and spec2 values, which choose the tags
        // to check below; they stay empty when no entry matches.
        String specid_id_1="";
        String specid_id_2="";
        flag=true;
        dialogBinding.tvType.setText(shoppingCarChildEntity.getSpec_info());
        // tagGroup is always filled from spec1 and shown; tagTop is shown and filled only when
        // spec2 has entries.
        dialogBinding.tagGroup.setTags(typeentity.getList().getSpec1());
        dialogBinding.tagGroup.setInfoAndBinding(typeentity,dialogBinding,context);
        dialogBinding.tagGroup.setVisibility(View.VISIBLE);
        if(typeentity.getList().getSpec2().size()>0){
            dialogBinding.tagTop.setVisibility(View.VISIBLE);
            dialogBinding.tagTop.setTags(typeentity.getList().getSpec2());
            dialogBinding.tagTop.setInfoAndBinding(typeentity,dialogBinding,context);
            // The toast fires only when the last entry fails to match. An empty spec_list skips
            // the loop, so no toast is shown and flag stays true.
            for(int i=0;i<typeentity.getList().getSpec_list().size();i++){
                // Matching is by spec id. Example: with three entries where the item's id equals
                // that of entry 1, stock and price come from index 1 and the loop breaks; with no
                // match, i reaches 2 and the toast fires.
                if(shoppingCarChildEntity.getSpecid().equals(typeentity.getList().getSpec_list().get(i)
                        .getSpec_id())){
                    dialogBinding.tvNum.setText("库存:"+typeentity.getList().getSpec_list().get(i).getStock());
                    dialogBinding.tvSize.setText("¥ "+typeentity.getList().getSpec_list().get(i).getPrice());
                    specid_id_1=typeentity.getList().getSpec_list().get(i).getSpec1();
                    specid_id_2=typeentity.getList().getSpec_list().get(i).getSpec2();
                    break;
                }else if(i==typeentity.getList().getSpec_list().size()-1){
                    Toast.makeText(context,"商品规格已改变,请重新选取商品",Toast.LENGTH_SHORT).show();
                    flag=false;
                }
            }
            // Each tag loop checks at most one tag, the first whose value equals the stored spec,
            // and records that index on the fragment.
            if(flag) {
                for (int i = 0; i < typeentity.getList().getSpec1().size(); i++) {
                    if (specid_id_1.equals(typeentity.getList().getSpec1().get(i))) {
                        int specGroupIndex = i;
                        dialogBinding.tagGroup.getTagViewAt(specGroupIndex).setChecked(true);
                        FragmentShoppingCart.fragmentshoppingcar.setTagGroupCheckIndex(specGroupIndex);
                        break;
                    }
                }
                for (int i = 0; i < typeentity.getList().getSpec2().size(); i++) {
                    if (specid_id_2.equals(typeentity.getList().getSpec2().get(i))) {
                        int tagTopCheckIndex = i;
                        dialogBinding.tagTop.getTagViewAt(tagTopCheckIndex).setChecked(true);
                        FragmentShoppingCart.fragmentshoppingcar.setTagTopCheckIndex(tagTopCheckIndex);
                        FragmentShoppingCart.fragmentshoppingcar.showBuyDialog();
                        FragmentShoppingCart.fragmentshoppingcar.stopLoad();
                        break;
                    }
                }
                // This runs whether or not a spec2 tag matched.
                FragmentShoppingCart.fragmentshoppingcar.showBuyDialog();
                FragmentShoppingCart.fragmentshoppingcar.stopLoad();
            }else{
                // On a spec mismatch, no tag is checked and no buy dialog is requested.
                FragmentShoppingCart.fragmentshoppingcar.stopLoad();
            }
        }else{
            // With no second spec, tagTop and sducr are hidden and nothing checks for a mismatch.
            // An unmatched spec id leaves the stock and price text unchanged, and the buy dialog
            // is still shown.
            dialogBinding.tagTop.setVisibility(View.GONE);
            dialogBinding.sducr.setVisibility(View.GONE);
            for(int i=0;i<typeentity.getList().getSpec_list().size();i++){
                if(shoppingCarChildEntity.getSpecid().equals(typeentity.getList().getSpec_list().get(i)
                        .getSpec_id())){
                    specid_id_1=typeentity.getList().getSpec_list().get(i)
                            .getSpec1();
                    dialogBinding.tvNum.setText("库存:"+typeentity.getList().getSpec_list().get(i).getStock());
                    dialogBinding.tvSize.setText("¥ "+typeentity.getList().getSpec_list().get(i).getPrice());
                    break;
                }
            }
            // Checks the first spec1 tag equal to the matched entry's spec1 and records its index
            // on the fragment.
            for(int i=0;i<typeentity.getList().getSpec1().size();i++){
                if(specid_id_1.equals(typeentity.getList().getSpec1().get(i))){
                    int specGroupIndex = i;
                    dialogBinding.tagGroup.getTagViewAt(specGroupIndex).setChecked(true);
                    FragmentShoppingCart.fragmentshoppingcar.setTagGroupCheckIndex(specGroupIndex);
                    break;
                }
            }
            FragmentShoppingCart.fragmentshoppingcar.showBuyDialog();
            FragmentShoppingCart.fragmentshoppingcar.stopLoad();
        }



    }

}
