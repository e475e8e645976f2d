package cupid2017.com.dating;

import android.app.Activity;

/**
 * Screen that a holding screen opens after five seconds.
 */
public class Like extends Activity {
}
