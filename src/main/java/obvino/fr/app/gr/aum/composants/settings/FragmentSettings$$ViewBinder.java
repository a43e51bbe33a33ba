/*
 * Binds the settings screen's container and six menu buttons into FragmentSettings, and connects
 * each button to its click handler. bind looks each id up through the Finder, casts it into the
 * field, keeps every clickable view in the InnerUnbinder and attaches a debouncing listener that
 * calls the matching fragment method. The unbinder later removes those listeners and nulls the
 * fields, and it refuses a second unbind.
 */
package obvino.fr.app.gr.aum.composants.settings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentSettings$$ViewBinder<T extends FragmentSettings> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The container gets no listener, so unlike the buttons it is not stored in the unbinder.
    view = finder.findRequiredView(source, R.id.settings_ll, "field 'mLLContainer'");
    target.mLLContainer = finder.castView(view, R.id.settings_ll, "field 'mLLContainer'");
    // The description names both the field and the click method, so an error for a missing
    // settings_btn_profil view names both.
    view = finder.findRequiredView(source, R.id.settings_btn_profil, "field 'mBtnMyProfile' and method 'onClickProfil'");
    target.mBtnMyProfile = finder.castView(view, R.id.settings_btn_profil, "field 'mBtnMyProfile'");
    // Each clickable view is stored before its listener is set, so unbind can later detach the
    // listener from that exact view.
    unbinder.profilView = view;
    // Debouncing means a quick double tap opens the profile screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfil();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_btn_manager, "field 'mBtnManager' and method 'onClickManagerSection'");
    target.mBtnManager = finder.castView(view, R.id.settings_btn_manager, "field 'mBtnManager'");
    unbinder.managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickManagerSection();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_btn_share, "field 'mBtnShare' and method 'onClickRateShare'");
    target.mBtnShare = finder.castView(view, R.id.settings_btn_share, "field 'mBtnShare'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRateShare();
      }
    });
    // The in-app button is always bound and wired here. Whether it is shown is decided later in
    // FragmentSettings.buildIhm.
    view = finder.findRequiredView(source, R.id.settings_btn_inapp, "field 'mBtnInApp' and method 'onClickInApp'");
    target.mBtnInApp = finder.castView(view, R.id.settings_btn_inapp, "field 'mBtnInApp'");
    unbinder.inAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInApp();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_btn_statistiques, "field 'mBtnStatistiques' and method 'clickStatistiques'");
    target.mBtnStatistiques = finder.castView(view, R.id.settings_btn_statistiques, "field 'mBtnStatistiques'");
    unbinder.statistiquesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStatistiques();
      }
    });
    view = finder.findRequiredView(source, R.id.settings_btn_divers, "field 'mBtnDivers' and method 'onClickDivers'");
    target.mBtnDivers = finder.castView(view, R.id.settings_btn_divers, "field 'mBtnDivers'");
    unbinder.diversView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDivers();
      }
    });
    // The returned unbinder is the only handle that can release these six listeners.
    return unbinder;
  }

  /**
   * Protected so that a binder for a subclass can return a subclass of InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the six views whose listeners must be removed.
   */
  protected static class InnerUnbinder<T extends FragmentSettings> implements Unbinder {
    private T target;

    View profilView;

    View managerView;

    View shareView;

    View inAppView;

    View statistiquesView;

    View diversView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so repeating the call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * For each button, the listener is cleared before the field, so no view keeps a handler that
     * points at the fragment.
     */
    protected void unbind(T target) {
      target.mLLContainer = null;
      profilView.setOnClickListener(null);
      target.mBtnMyProfile = null;
      managerView.setOnClickListener(null);
      target.mBtnManager = null;
      shareView.setOnClickListener(null);
      target.mBtnShare = null;
      inAppView.setOnClickListener(null);
      target.mBtnInApp = null;
      statistiquesView.setOnClickListener(null);
      target.mBtnStatistiques = null;
      diversView.setOnClickListener(null);
      target.mBtnDivers = null;
    }
  }
}
