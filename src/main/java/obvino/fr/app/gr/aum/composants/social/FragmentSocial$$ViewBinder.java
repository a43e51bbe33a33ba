/*
 * Wires the views of a FragmentSocial to its annotated fields and click methods, and undoes that
 * wiring later. bind looks up each required view by id in the source, casts it to the field's type
 * and stores it on the target. The two buttons also get click listeners that forward to
 * callbackBtnLeft and callbackBtnRight. The returned InnerUnbinder keeps both button views so that
 * unbind can detach those listeners and null every bound field, and unbind may run only once per
 * bind.
 */
package obvino.fr.app.gr.aum.composants.social;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.millennialmedia.android.MMAdView;

import obvino.fr.app.gr.aum.R;

// Generated code from Butter Knife. Do not modify!
public class FragmentSocial$$ViewBinder<T extends FragmentSocial> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.fragment_social_wv, "field 'myWebView'");
    target.myWebView = (WebView) finder.castView(view, R.id.fragment_social_wv, "field 'myWebView'");
    view = finder.findRequiredView(source, R.id.LinearLayout02, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.LinearLayout02, "field 'll'");
    view = finder.findRequiredView(source, R.id.fragment_social_btn1, "field 'btn1' and method 'callbackBtnLeft'");
    target.btn1 = (Button) finder.castView(view, R.id.fragment_social_btn1, "field 'btn1'");
    // The button view is kept on the unbinder because unbind clears its listener through this
    // reference, not through target.btn1.
    unbinder.btn1View = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // moves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callbackBtnLeft(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_social_btn2, "field 'btn2' and method 'callbackBtnRight'");
    target.btn2 = (Button) finder.castView(view, R.id.fragment_social_btn2, "field 'btn2'");
    unbinder.btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callbackBtnRight(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_social_pb, "field 'myPB'");
    target.myPB = (ProgressBar) finder.castView(view, R.id.fragment_social_pb, "field 'myPB'");
    view = finder.findRequiredView(source, R.id.social_rl, "field 'mRlParent'");
    target.mRlParent = (RelativeLayout) finder.castView(view, R.id.social_rl, "field 'mRlParent'");
    view = finder.findRequiredView(source, R.id.adView, "field 'mAdView'");
    target.mAdView = (MMAdView) finder.castView(view, R.id.adView, "field 'mAdView'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an InnerUnbinder subclass that clears more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentSocial> implements Unbinder {
    private T target;

    View btn1View;

    View btn2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first clear, so a second call throws instead of touching a
      // released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.myWebView = null;
      target.ll = null;
      // Listeners are removed through the saved views, since the target's button fields are nulled
      // in the same pass.
      btn1View.setOnClickListener(null);
      target.btn1 = null;
      btn2View.setOnClickListener(null);
      target.btn2 = null;
      target.myPB = null;
      target.mRlParent = null;
      target.mAdView = null;
    }
  }
}
