/*
 * Binds MainActivity's layout views to its fields and wires four click handlers, then returns an
 * unbinder that undoes both. bind looks up each view by resource id through the Finder, casts it
 * to the field's type and stores it on the target. For the four rate-and-share views it also keeps
 * the view in the unbinder, so unbind can later remove the click listener. The unbinder holds the
 * target until its first unbind call, which nulls every bound field and detaches the four
 * listeners; a second call throws.
 */
package obvino.fr.app.gr.aum.common;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * Binder for MainActivity and its subclasses; the type bound lets each field be assigned directly
 * on the target.
 */
public class MainActivity$$ViewBinder<T extends obvino.fr.app.gr.aum.common.MainActivity> implements ViewBinder<T> {
  /**
   * Resolves views from source through finder; each required lookup fails with an error naming the
   * quoted field if the id is absent from the inflated layout.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is a protected hook, so a subclass binder can supply its own InnerUnbinder
    // that clears extra fields.
    obvino.fr.app.gr.aum.common.MainActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.squelette_iv_background, "field 'mIvBackground'");
    // castView converts the found View to the field's declared type; the description string is
    // what gets reported if that cast does not fit.
    target.mIvBackground = finder.castView(view, R.id.squelette_iv_background, "field 'mIvBackground'");
    view = finder.findRequiredView(source, R.id.main_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.main_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.main_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.squelette_rl_background_opacity, "field 'mRlOpacity'");
    target.mRlOpacity = finder.castView(view, R.id.squelette_rl_background_opacity, "field 'mRlOpacity'");
    view = finder.findRequiredView(source, R.id.squelette_iv_btn_haut_droit, "field 'mIvRightTop'");
    target.mIvRightTop = finder.castView(view, R.id.squelette_iv_btn_haut_droit, "field 'mIvRightTop'");
    view = finder.findRequiredView(source, R.id.squelette_iv_bas_droit, "field 'mIvRightBot'");
    target.mIvRightBot = finder.castView(view, R.id.squelette_iv_bas_droit, "field 'mIvRightBot'");
    view = finder.findRequiredView(source, R.id.squelette_iv_haut_gauche, "field 'mIvLeftTop'");
    target.mIvLeftTop = finder.castView(view, R.id.squelette_iv_haut_gauche, "field 'mIvLeftTop'");
    view = finder.findRequiredView(source, R.id.squelette_scrollview, "field 'mScrollview'");
    target.mScrollview = finder.castView(view, R.id.squelette_scrollview, "field 'mScrollview'");
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'mFragmentContainer'");
    target.mFragmentContainer = finder.castView(view, R.id.fragment_container, "field 'mFragmentContainer'");
    view = finder.findRequiredView(source, R.id.mainactivity_ll, "field 'mMainActivityLL'");
    target.mMainActivityLL = finder.castView(view, R.id.mainactivity_ll, "field 'mMainActivityLL'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_achievements, "field 'mRvAchievements'");
    target.mRvAchievements = finder.castView(view, R.id.rv_achievements, "field 'mRvAchievements'");
    view = finder.findRequiredView(source, R.id.squelete_rl_share, "field 'mRlShare'");
    target.mRlShare = finder.castView(view, R.id.squelete_rl_share, "field 'mRlShare'");
    // The description names both the field and the method because this one view feeds the mRlYes
    // field and the rateApp click handler.
    view = finder.findRequiredView(source, R.id.allo_rl_yes, "field 'mRlYes' and method 'rateApp'");
    target.mRlYes = finder.castView(view, R.id.allo_rl_yes, "field 'mRlYes'");
    // The view is kept in the unbinder, not read back from target.mRlYes, because unbind nulls the
    // field and still needs the view to drop its listener.
    unbinder.rateAppView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous click has
    // finished dispatching, so a quick double tap calls rateApp once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is captured from bind's parameter, so the listener calls the activity it was
        // bound to.
        target.rateApp();
      }
    });
    view = finder.findRequiredView(source, R.id.allo_rl_no, "field 'mRlNo' and method 'shareApp'");
    target.mRlNo = finder.castView(view, R.id.allo_rl_no, "field 'mRlNo'");
    unbinder.shareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareApp();
      }
    });
    view = finder.findRequiredView(source, R.id.allo_tv_ne_plus_rappeler, "field 'mTvNeplusRappelerShare' and method 'nePlusRappelerRateAndShare'");
    target.mTvNeplusRappelerShare = finder.castView(view, R.id.allo_tv_ne_plus_rappeler, "field 'mTvNeplusRappelerShare'");
    unbinder.nePlusRappelerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nePlusRappelerRateAndShare();
      }
    });
    view = finder.findRequiredView(source, R.id.allo_tv_do_you_like, "field 'mTvDoYouLikeThisApp'");
    target.mTvDoYouLikeThisApp = finder.castView(view, R.id.allo_tv_do_you_like, "field 'mTvDoYouLikeThisApp'");
    view = finder.findRequiredView(source, R.id.allo_tv_soutenez, "field 'mTvSoutenezNous'");
    target.mTvSoutenezNous = finder.castView(view, R.id.allo_tv_soutenez, "field 'mTvSoutenezNous'");
    view = finder.findRequiredView(source, R.id.allo_tv_notez, "field 'mTvNotez'");
    target.mTvNotez = finder.castView(view, R.id.allo_tv_notez, "field 'mTvNotez'");
    view = finder.findRequiredView(source, R.id.allo_tv_donnez_avis, "field 'mTvDonnerAvis'");
    target.mTvDonnerAvis = finder.castView(view, R.id.allo_tv_donnez_avis, "field 'mTvDonnerAvis'");
    view = finder.findRequiredView(source, R.id.allo_tv_remarques, "field 'mTvRemarques'");
    target.mTvRemarques = finder.castView(view, R.id.allo_tv_remarques, "field 'mTvRemarques'");
    view = finder.findRequiredView(source, R.id.allo_tv_fermer, "field 'mTvCloseShare' and method 'closeRateAndShare'");
    target.mTvCloseShare = finder.castView(view, R.id.allo_tv_fermer, "field 'mTvCloseShare'");
    unbinder.closeRateAndShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeRateAndShare();
      }
    });
    // The caller must keep this unbinder and call unbind once the activity's views are no longer
    // used.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Tracks the bound target and the four views that carry click listeners, so all bindings can be
   * released in one call.
   */
  protected static class InnerUnbinder<T extends obvino.fr.app.gr.aum.common.MainActivity> implements Unbinder {
    /**
     * Becomes null after the first unbind, which is how a repeated call is detected.
     */
    private T target;

    View rateAppView;

    View shareAppView;

    View nePlusRappelerView;

    View closeRateAndShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is rejected instead of running against a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields and listeners are cleared before the target reference is dropped, since the
      // clearing method needs the target.
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass unbinder can clear more fields after calling this one.
     */
    protected void unbind(T target) {
      target.mIvBackground = null;
      target.toolbar = null;
      target.tvToolbarTitle = null;
      target.mRlOpacity = null;
      target.mIvRightTop = null;
      target.mIvRightBot = null;
      target.mIvLeftTop = null;
      target.mScrollview = null;
      target.mFragmentContainer = null;
      target.mMainActivityLL = null;
      target.mSwipeRefreshLayout = null;
      target.mRvAchievements = null;
      target.mRlShare = null;
      // Each listener is removed just before its field is nulled, using the view saved during
      // bind.
      rateAppView.setOnClickListener(null);
      target.mRlYes = null;
      shareAppView.setOnClickListener(null);
      target.mRlNo = null;
      nePlusRappelerView.setOnClickListener(null);
      target.mTvNeplusRappelerShare = null;
      target.mTvDoYouLikeThisApp = null;
      target.mTvSoutenezNous = null;
      target.mTvNotez = null;
      target.mTvDonnerAvis = null;
      target.mTvRemarques = null;
      closeRateAndShareView.setOnClickListener(null);
      target.mTvCloseShare = null;
    }
  }
}
