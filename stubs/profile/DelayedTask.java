package profile;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Stand-in for ProfileInstallerInitializer's delayed write (package-private there): writes the
 * profile off the main thread.
 */
public class DelayedTask implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
