// Stands in for the Android Data Binding runtime: DataBindingUtil. A layout's binding class is found
// from its root tag "layout/<name>_0": <context package>.databinding.<CamelCaseName>Binding.bind(View).
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
                                                               DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), bindingComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean attached = parent != null && attachToParent;
        int start = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return bind(attached ? parent.getChildAt(start) : view, bindingComponent);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, sDefaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tag = root.getTag();
        String name = tag instanceof String ? (String) tag : "";
        // Only tags of the form layout/<name>_0 pass here. The library's generated mapper also
        // maps tags for layout variants such as layout-land/, which this stub rejects.
        if (!name.startsWith("layout/") || !name.endsWith("_0")) {
            throw new IllegalArgumentException("View is not a binding layout: " + tag);
        }
        // The binding class is found by reflection from a name built from the tag and the
        // context's package. The library looks the tag up in its generated mapper instead.
        StringBuilder cls = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String part : name.substring(7, name.length() - 2).split("_")) {
            if (!part.isEmpty()) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            Class<?> type = Class.forName(cls.append("Binding").toString());
            return (T) (bindingComponent == null
                    ? type.getMethod("bind", View.class).invoke(null, root)
                    : type.getMethod("bind", View.class, DataBindingComponent.class).invoke(null, root, bindingComponent));
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding class for " + tag, e);
        }
    }
}
