/*
 * Builds a donation screen where a seek bar picks a dollar amount and a button starts an in-app
 * purchase for it. onCreateView creates billing, binds it to the service, and sets both listeners.
 * onDestroyView unbinds using the same billing object, so it relies on onCreateView having run
 * first. The seek bar sets productId as "pid_dntn" plus the amount, and the click handler passes
 * that id to billing. The host is stored as mListener in onAttach and onStart and cleared in
 * onDetach. E_ shows a thank-you toast.
 */
package cyvolio.pubgtool;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.b.a.a.a.c;

import cyvolio.pubgtool.graphicstool.R;

public final class DonationFragment extends Fragment implements c.b {
    Button donateButton;
    SeekBar amountSeekBar;
    private String encodedKey = "BASE64_PUBLIC_KEY_PLACEHOLDER";
    private String firstParam;
    /**
     * Product id passed to billing on click; it starts as pid_dntn1 and is rewritten on each seek
     * bar change together with donateText, so the id matches the amount shown.
     */
    String productId;
    private OnFragmentInteractionListener mListener;
    View rootView;
    TextView donateText;
    c billing;
    private String secondParam;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_donation_dialog, container, false);
        billing = c.a(getContext(), this);

        // Bind to the Play Store in-app billing service
        try {
            // A failed bind is only logged, so the view is still built.
            billing.a_4.bindService(new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), billing.b, Context.BIND_AUTO_CREATE);
        } catch (Exception ex) {
            Log.e("iabv3", "error in bindPlayServices", ex);
        }
        donateButton = rootView.findViewById(R.id.btnDonateNow);
        amountSeekBar = rootView.findViewById(R.id.seekBar2);
        // Progress is reset before the listener is attached, so no change callback fires here, and
        // the initial text and productId are set by hand below.
        amountSeekBar.setProgress(0);
        donateText = rootView.findViewById(R.id.txtDonate);
        donateText.setText( "Donate $1 for BAGT Development");
        productId = "pid_dntn1";
        amountSeekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    public final void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    public final void onStopTrackingTouch(SeekBar seekBar) {
                    }

                    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Progress is zero-based, so the amount and the product suffix are
                        // progress + 1: progress 4 gives "$5" and "pid_dntn5".
                        String donationValue = "$" + String.valueOf(progress + 1);
                        productId = "pid_dntn" + String.valueOf(progress + 1);
                        donateText.setText("Donate " + donationValue + " for BAGT Development");
                    }
                });
        donateButton.setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View v) {
                        // Buys whichever product id the seek bar last set, with item type "inapp".
                        billing.a(getActivity(), productId, "inapp");
                    }
                });

        return this.rootView;
    }

    // The view's bind to the billing service is released with the view.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        billing.a_4.unbindService(billing.b);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // An attaching context that does not implement the listener interface fails at once with a
        // RuntimeException naming that context.
        if (context instanceof OnFragmentInteractionListener) {
            this.mListener = (OnFragmentInteractionListener)context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both params stay null.
        if (getArguments() != null) {
            this.firstParam = getArguments().getString("param1");
            this.secondParam = getArguments().getString("param2");
        }

    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing it drops the reference to the detached host.
        this.mListener = null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        try {
            // A failed cast is rethrown with a message naming the object getActivity() returned.
            this.mListener = (OnFragmentInteractionListener) this.getActivity();
        } catch (ClassCastException ex) {
            throw new ClassCastException(this.getActivity().toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * The interface has no methods, so a host only has to implement it to pass the checks in
     * onAttach and onStart.
     */
    public interface OnFragmentInteractionListener {
    }

    @Override
    public final void E_() {
        Toast.makeText(this.getActivity(), "Thank you very much! ^_^", Toast.LENGTH_LONG).show();
    }

}
