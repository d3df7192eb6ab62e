/*
 * On the first resume, posts a ResumeTask to the main thread 500 ms later and then unregisters
 * itself, so it fires only once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class DelayedResumeObserver implements ResumeListener {

  public ResumeHost host;

  @Override
  public final void onResume(OwnerState owner) {
    Handler.createAsync(Looper.getMainLooper()).postDelayed(new ResumeTask(), 500L);
    host.removeListener(this);
  }
}
