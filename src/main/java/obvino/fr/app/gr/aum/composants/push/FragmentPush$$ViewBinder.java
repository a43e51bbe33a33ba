/*
 * Binds the push screen's five layout views into FragmentPush's fields and connects its two
 * buttons to the fragment's cancel and validate handlers. bind looks up each id through the
 * Finder, casts the view into the matching field and returns an InnerUnbinder. The unbinder keeps
 * the two clickable views so it can remove their listeners later. After the first unbind it drops
 * its target, so unbind can run only once.
 */
package obvino.fr.app.gr.aum.composants.push;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentPush$$ViewBinder<T extends FragmentPush> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.push_til, "field 'til'");
    target.til = finder.castView(view, R.id.push_til, "field 'til'");
    view = finder.findRequiredView(source, R.id.push_btn_left, "field 'left' and method 'clickCancel'");
    target.left = finder.castView(view, R.id.push_btn_left, "field 'left'");
    // The raw button view is kept in the unbinder so its listener can still be removed after
    // target.left has been nulled.
    unbinder.leftView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers clickCancel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.push_btn_right, "field 'right' and method 'clickValidate'");
    target.right = finder.castView(view, R.id.push_btn_right, "field 'right'");
    unbinder.rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickValidate();
      }
    });
    view = finder.findRequiredView(source, R.id.push_et, "field 'et'");
    target.et = finder.castView(view, R.id.push_et, "field 'et'");
    view = finder.findRequiredView(source, R.id.description_feature_tv, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.description_feature_tv, "field 'tvDescription'");
    return unbinder;
  }

  /**
   * Protected so that a binder for a subclass of FragmentPush can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentPush> implements Unbinder {
    private T target;

    View leftView;

    View rightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of the first unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.til = null;
      // The listener is removed before the field is cleared, so the view no longer refers back to
      // the fragment.
      leftView.setOnClickListener(null);
      target.left = null;
      rightView.setOnClickListener(null);
      target.right = null;
      target.et = null;
      target.tvDescription = null;
    }
  }
}
