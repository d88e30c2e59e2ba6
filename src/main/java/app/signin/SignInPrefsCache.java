/*
 * Keeps one process-wide reader over a private SharedPreferences file and returns string values
 * from it under a per-instance lock.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefsCache {
    public static final ReentrantLock instanceLock = new ReentrantLock();

    public static SignInPrefsCache instance;

    public final ReentrantLock lock = new ReentrantLock();

    public final SharedPreferences prefs;

    public SignInPrefsCache(Context appContext) {
        this.prefs = appContext.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    /**
     * On the first call, creates the single instance under the static lock, using that caller's
     * application context. Later calls return the same instance and use their context only for the
     * null check.
     */
    public static SignInPrefsCache getInstance(Context context) {
        Preconditions.checkNotNull(context);
        ReentrantLock reentrantLock = instanceLock;
        reentrantLock.lock();
        try {
            if (instance == null) {
                SignInPrefsCache singletonInstance = new SignInPrefsCache(context.getApplicationContext());
                instance = singletonInstance;
            }
            return instance;
        } finally {
            reentrantLock.unlock();
        }
    }

    public final String getString(String key) {
        this.lock.lock();
        try {
            // Returns null when the key is absent.
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}
