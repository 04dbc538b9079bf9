// Stand-in for the support library's Fragment under its shrunk name: hands on to the framework's
// Fragment, with the members that DonationFragment calls joined to its lifecycle.
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class e extends Fragment {
    protected Bundle q;

    public void a(Context context) {
    }

    public void a(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void e() {
    }

    public void c() {
    }

    public final Context i() {
        return getContext();
    }

    public final Activity j() {
        return getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q = getArguments();
        a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        e();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        c();
    }
}
