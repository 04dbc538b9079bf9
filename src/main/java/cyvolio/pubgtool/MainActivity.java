/*
 * Shows the donation screen: on a fresh start the activity adds a DonationFragment over its
 * content view. It implements the listener interface that the fragment requires of its host.
 */
package cyvolio.pubgtool;

import android.app.Activity;
import android.os.Bundle;

public final class MainActivity extends Activity implements DonationFragment.OnFragmentInteractionListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This step is skipped when restoring state, because the fragment manager re-creates the
        // saved fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new DonationFragment()).commit();
        }
    }
}
