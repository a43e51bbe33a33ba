/*
 * Binds the seven buttons of the manager menu layout into a FragmentManagerIntermediaire and
 * routes each one's clicks to the matching handler on that fragment. bind looks every view up by
 * id through ButterKnife's Finder and stores it in the target's field. It also records the view in
 * an InnerUnbinder and attaches a debouncing click listener that calls the handler. The returned
 * unbinder undoes both steps for all seven views and can be used once.
 */
package obvino.fr.app.gr.aum.composants.manager.intermediaire;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentManagerIntermediaire$$ViewBinder<T extends FragmentManagerIntermediaire> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is called first, so each view can be recorded in it as soon as that view is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required. If any of the seven ids is missing from the source, binding stops
    // with an error that names the field and method.
    view = finder.findRequiredView(source, R.id.manager_intermediaire_btn_features, "field 'mBtnManageFeatures' and method 'onClickFeaturesList'");
    target.mBtnManageFeatures = finder.castView(view, R.id.manager_intermediaire_btn_features, "field 'mBtnManageFeatures'");
    unbinder.btnManageFeaturesView = view;
    // DebouncingOnClickListener is ButterKnife's listener that suppresses rapid repeated clicks
    // before calling doClick. The anonymous class captures target, which is why target is declared
    // final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeaturesList();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_intermediaire_btn_change_images, "field 'mBtnChangeImageBackground' and method 'onClickBackground'");
    target.mBtnChangeImageBackground = finder.castView(view, R.id.manager_intermediaire_btn_change_images, "field 'mBtnChangeImageBackground'");
    unbinder.btnChangeImageBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackground();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_intermediaire_btn_change_color_app, "field 'mBtnChangeColorApp' and method 'onClickColorApp'");
    target.mBtnChangeColorApp = finder.castView(view, R.id.manager_intermediaire_btn_change_color_app, "field 'mBtnChangeColorApp'");
    unbinder.btnChangeColorAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickColorApp();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_intermediaire_btn_change_color_features, "field 'mBtnChangeColorFeatures' and method 'onClickColorFeatures'");
    target.mBtnChangeColorFeatures = finder.castView(view, R.id.manager_intermediaire_btn_change_color_features, "field 'mBtnChangeColorFeatures'");
    unbinder.btnChangeColorFeaturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickColorFeatures();
      }
    });
    // The tutorial and push buttons use ids outside the manager_intermediaire prefix, but they are
    // bound in exactly the same way.
    view = finder.findRequiredView(source, R.id.manager_btn_tuto, "field 'mBtnTutoManager' and method 'onClickTutoManager'");
    target.mBtnTutoManager = finder.castView(view, R.id.manager_btn_tuto, "field 'mBtnTutoManager'");
    unbinder.btnTutoManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTutoManager();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_btn_push, "field 'mBtnPush' and method 'onClickPush'");
    target.mBtnPush = finder.castView(view, R.id.settings_btn_push, "field 'mBtnPush'");
    unbinder.btnPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPush();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_free_fan_zone_btn, "field 'mBtnFreeFanZone' and method 'onClickFreeFanZone'");
    target.mBtnFreeFanZone = finder.castView(view, R.id.manager_free_fan_zone_btn, "field 'mBtnFreeFanZone'");
    unbinder.btnFreeFanZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFreeFanZone();
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate protected method so that a subclass binder can supply its own
   * InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and its own reference to each clicked view, so listeners can still be removed
   * after the fragment's fields are nulled.
   */
  protected static class InnerUnbinder<T extends FragmentManagerIntermediaire> implements Unbinder {
    private T target;

    View btnManageFeaturesView;

    View btnChangeImageBackgroundView;

    View btnChangeColorAppView;

    View btnChangeColorFeaturesView;

    View btnTutoManagerView;

    View btnPushView;

    View btnFreeFanZoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is non-null from construction until the first unbind, so a repeated call throws
      // instead of nulling fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each view the listener is removed before the field is nulled. Afterwards all seven
     * button fields on the fragment stay null until a new bind.
     */
    protected void unbind(T target) {
      btnManageFeaturesView.setOnClickListener(null);
      target.mBtnManageFeatures = null;
      btnChangeImageBackgroundView.setOnClickListener(null);
      target.mBtnChangeImageBackground = null;
      btnChangeColorAppView.setOnClickListener(null);
      target.mBtnChangeColorApp = null;
      btnChangeColorFeaturesView.setOnClickListener(null);
      target.mBtnChangeColorFeatures = null;
      btnTutoManagerView.setOnClickListener(null);
      target.mBtnTutoManager = null;
      btnPushView.setOnClickListener(null);
      target.mBtnPush = null;
      btnFreeFanZoneView.setOnClickListener(null);
      target.mBtnFreeFanZone = null;
    }
  }
}
