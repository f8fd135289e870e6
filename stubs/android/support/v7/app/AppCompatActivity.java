// Stand-in for the support library's AppCompatActivity, which is served only as an AAR:
// the framework's Activity is all that this app uses of it.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
