// Stands in for the Android Support Library (appcompat-v7): AlertDialog, a title-less dialog showing
// the view given to its Builder.
package android.support.v7.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class AlertDialog extends Dialog {
    protected AlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context mContext;
        private View mView;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext);
            if (mView != null) {
                if (mView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mView.getParent()).removeView(mView);
                }
                dialog.setContentView(mView);
            }
            return dialog;
        }
    }
}
