/*
 * Runs MainActivity under Robolectric to check the donation fragment it hosts. Seek bar progress
 * sets the shown amount and the product id, and the donate button passes that id to the fragment's
 * billing object. A paid callback produces a thank-you toast. Destroying the activity unbinds the
 * billing service connection, and a host that lacks the listener interface is refused.
 */
package cyvolio.pubgtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import com.b.a.a.a.c;

import cyvolio.pubgtool.graphicstool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as the host does: MainActivity showing the donation screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void donationScreenPicksAmountAndBuys() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DonationFragment fragment = (DonationFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        TextView text = activity.findViewById(R.id.txtDonate);
        assertEquals("Donate $1 for BAGT Development", text.getText().toString());

        ((SeekBar) activity.findViewById(R.id.seekBar2)).setProgress(2);
        assertEquals("Donate $3 for BAGT Development", text.getText().toString());
        assertEquals("pid_dntn3", fragment.productId);

        activity.findViewById(R.id.btnDonateNow).performClick();
        // With the billing the fragment starts with, a click must show no toast, so nothing counts
        // as paid.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Billing that records what it is asked to buy and answers paid.
        String[] asked = new String[1];
        // This subclass records the product and purchase type it is asked for, then calls the
        // fragment's paid callback at once, as a completed purchase would.
        fragment.billing = new c(activity) {
            @Override
            public boolean a(Activity host, String productId, String purchaseType) {
                asked[0] = productId + " " + purchaseType;
                fragment.E_();
                return true;
            }
        };
        activity.findViewById(R.id.btnDonateNow).performClick();
        // The fragment must ask for the selected product with purchase type inapp.
        assertEquals("pid_dntn3 inapp", asked[0]);
        // The toast appears only because the overridden purchase call invoked the callback.
        assertEquals("Thank you very much! ^_^", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheScreenUnbindsBilling() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        DonationFragment fragment = (DonationFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        // Destroying the activity also destroys its fragment, which must unbind the billing
        // connection from the application.
        controller.destroy();
        // The shadow application keeps every connection passed to unbindService, so the billing
        // object's connection field must be among them.
        assertTrue(shadowOf(activity.getApplication()).getUnboundServiceConnections().contains(fragment.billing.b));
    }

    @Test
    public void hostWithoutListenerIsRefused() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // commitNow attaches the fragment synchronously, so the host check throws inside this
        // lambda.
        RuntimeException refused = assertThrows(RuntimeException.class,
                () -> host.getFragmentManager().beginTransaction().add(new DonationFragment(), "donate").commitNow());
        // The message names the interface the host is missing.
        assertTrue(refused.getMessage().contains("must implement OnFragmentInteractionListener"));
    }
}
