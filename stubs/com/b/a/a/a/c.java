// Stand-in for the in-app billing library under its shrunk name. Billing is not rebuilt: this
// keeps the context and a service connection that does nothing, and answers every purchase unpaid.
package com.b.a.a.a;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public class c {
    public final Context a_4;
    public final ServiceConnection b = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        public void onServiceDisconnected(ComponentName name) {
        }
    };

    protected c(Context context) {
        a_4 = context;
    }

    public static c a(Context context, b handler) {
        return new c(context);
    }

    /** Asks to buy productId; never paid here, so the handler is never told. */
    public boolean a(Activity activity, String productId, String purchaseType) {
        return false;
    }

    public interface b {
        /** Called when a purchase is paid. */
        void E_();
    }
}
