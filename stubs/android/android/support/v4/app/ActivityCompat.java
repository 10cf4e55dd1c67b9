// Stands in for the Android Support Library (support-v4): ActivityCompat. It replaces r7's class of
// this name, keeping the static members r7's own classes call (TaskStackBuilder: startActivities).
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    public static boolean invalidateOptionsMenu(Activity activity) {
        activity.invalidateOptionsMenu();
        return true;
    }

    public static boolean startActivities(Activity activity, Intent[] intents) {
        activity.startActivities(intents);
        return true;
    }
}
