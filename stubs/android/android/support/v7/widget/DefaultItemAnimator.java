// Stands in for the Android Support Library (recyclerview-v7): DefaultItemAnimator (no animations).
package android.support.v7.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
