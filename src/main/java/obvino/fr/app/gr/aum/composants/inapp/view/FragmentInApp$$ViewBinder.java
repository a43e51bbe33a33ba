/*
 * Binds the premium purchase screen's views from an inflated layout into a FragmentInApp's fields
 * and wires a click on the premium container to clickVersionPremium. bind looks up each required
 * view by id, casts it into the matching target field, and keeps the clickable view in the
 * unbinder so its listener can be detached later. The returned unbinder works once; a second
 * unbind throws because the first one drops its target reference.
 */
package obvino.fr.app.gr.aum.composants.inapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentInApp$$ViewBinder<T extends FragmentInApp> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with this description if the layout has no view with the id, so a
    // renamed id fails at bind time rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.inapp_container_premium, "field 'mLLContainerPremium' and method 'clickVersionPremium'");
    target.mLLContainerPremium = finder.castView(view, R.id.inapp_container_premium, "field 'mLLContainerPremium'");
    // Kept in the unbinder so unbind can detach the listener without reading the target field,
    // which it nulls.
    unbinder.containerPremiumView = view;
    // The debouncing listener ignores repeat clicks that arrive before the next frame, so a quick
    // double tap yields one call to clickVersionPremium.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVersionPremium();
      }
    });
    view = finder.findRequiredView(source, R.id.inapp_subscription_header_tv, "field 'mTvHeaderSubscription'");
    target.mTvHeaderSubscription = finder.castView(view, R.id.inapp_subscription_header_tv, "field 'mTvHeaderSubscription'");
    view = finder.findRequiredView(source, R.id.sbinapp_premium_tv_description, "field 'mTvDescriptionPremium'");
    target.mTvDescriptionPremium = finder.castView(view, R.id.sbinapp_premium_tv_description, "field 'mTvDescriptionPremium'");
    view = finder.findRequiredView(source, R.id.inapp_premium_iv_center, "field 'mIvPremiumCenter'");
    target.mIvPremiumCenter = finder.castView(view, R.id.inapp_premium_iv_center, "field 'mIvPremiumCenter'");
    view = finder.findRequiredView(source, R.id.ll_banner_subscription, "field 'll_banner_subscription'");
    target.ll_banner_subscription = finder.castView(view, R.id.ll_banner_subscription, "field 'll_banner_subscription'");
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can return its own unbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentInApp> implements Unbinder {
    private T target;

    View containerPremiumView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is nulled after the first unbind, so a second call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clears the click listener before nulling the fields, so the view no longer holds a
      // listener that calls into the fragment.
      containerPremiumView.setOnClickListener(null);
      target.mLLContainerPremium = null;
      target.mTvHeaderSubscription = null;
      target.mTvDescriptionPremium = null;
      target.mIvPremiumCenter = null;
      target.ll_banner_subscription = null;
    }
  }
}
