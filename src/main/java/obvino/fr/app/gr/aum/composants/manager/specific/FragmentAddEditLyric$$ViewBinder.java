/*
 * Wires the views of a FragmentAddEditLyric to its fields and click methods, and undoes that
 * wiring through the returned unbinder. bind looks up each view in source by resource id, casts it
 * to the field's declared type and stores it on the target. Three of the views also get a click
 * listener that calls callbackBtnCreateLyrics, callbackCancel or clickDelete. Those three views
 * are kept on the InnerUnbinder so that unbind can detach their listeners before it clears the
 * target's fields. Each binding can be unbound only once.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentAddEditLyric$$ViewBinder<T extends FragmentAddEditLyric> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each view given a listener can be recorded
    // on it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error; every later pair of lookup and cast follows the same pattern.
    view = finder.findRequiredView(source, R.id.manager_sociaux_et1, "field 'et1'");
    target.et1 = finder.castView(view, R.id.manager_sociaux_et1, "field 'et1'");
    view = finder.findRequiredView(source, R.id.manager_sociaux_et2, "field 'et2'");
    target.et2 = finder.castView(view, R.id.manager_sociaux_et2, "field 'et2'");
    view = finder.findRequiredView(source, R.id.manager_sociaux_til1, "field 'til1'");
    target.til1 = finder.castView(view, R.id.manager_sociaux_til1, "field 'til1'");
    view = finder.findRequiredView(source, R.id.manager_sociaux_til2, "field 'til2'");
    target.til2 = finder.castView(view, R.id.manager_sociaux_til2, "field 'til2'");
    view = finder.findRequiredView(source, R.id.manager_detail_btnleft, "field 'mBtnLeft'");
    target.mBtnLeft = finder.castView(view, R.id.manager_detail_btnleft, "field 'mBtnLeft'");
    view = finder.findRequiredView(source, R.id.manager_detail_btnright, "field 'mBtnRight'");
    target.mBtnRight = finder.castView(view, R.id.manager_detail_btnright, "field 'mBtnRight'");
    view = finder.findRequiredView(source, R.id.feature_detail_switch, "field 'mSwitch'");
    target.mSwitch = finder.castView(view, R.id.feature_detail_switch, "field 'mSwitch'");
    view = finder.findRequiredView(source, R.id.description_feature_tv, "field 'mTvDescriptionFeature'");
    target.mTvDescriptionFeature = finder.castView(view, R.id.description_feature_tv, "field 'mTvDescriptionFeature'");
    view = finder.findRequiredView(source, R.id.manager_row_change_order_et_number, "field 'mEtOrderFeature'");
    target.mEtOrderFeature = finder.castView(view, R.id.manager_row_change_order_et_number, "field 'mEtOrderFeature'");
    // This view is both a field and a click target, so the description names both: it is stored as
    // mBtnModifyFeature, and its clicks go to callbackBtnCreateLyrics.
    view = finder.findRequiredView(source, R.id.manager_row_change_order_btn_ok, "field 'mBtnModifyFeature' and method 'callbackBtnCreateLyrics'");
    target.mBtnModifyFeature = finder.castView(view, R.id.manager_row_change_order_btn_ok, "field 'mBtnModifyFeature'");
    unbinder.viewModifyFeature = view;
    // The debouncing listener filters rapid repeated taps so that one tap on validate leads to a
    // single create or update call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callbackBtnCreateLyrics();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_detail_cancel, "field 'mBtnCancel' and method 'callbackCancel'");
    target.mBtnCancel = finder.castView(view, R.id.manager_detail_cancel, "field 'mBtnCancel'");
    unbinder.viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callbackCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_roworder_til_order, "field 'mTilOrder'");
    target.mTilOrder = finder.castView(view, R.id.manager_roworder_til_order, "field 'mTilOrder'");
    view = finder.findRequiredView(source, R.id.getgallery_btn, "field 'mBtnGetGallery'");
    target.mBtnGetGallery = finder.castView(view, R.id.getgallery_btn, "field 'mBtnGetGallery'");
    // The view stored in mBtnSendDates is wired to clickDelete, not to a method with a matching
    // name.
    view = finder.findRequiredView(source, R.id.order_description_btn_add_dates, "field 'mBtnSendDates' and method 'clickDelete'");
    target.mBtnSendDates = finder.castView(view, R.id.order_description_btn_add_dates, "field 'mBtnSendDates'");
    unbinder.viewSendDates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelete();
      }
    });
    return unbinder;
  }

  /**
   * The unbinder is built through this protected method so that a subclass can return its own
   * InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound target and the three views that carry click listeners. Their listeners can
   * then be removed even though the target's fields are nulled during unbinding.
   */
  protected static class InnerUnbinder<T extends FragmentAddEditLyric> implements Unbinder {
    private T target;

    View viewModifyFeature;

    View viewCancel;

    View viewSendDates;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call fails here instead of
      // touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target after clearing its fields is what makes the next unbind call throw.
      target = null;
    }

    protected void unbind(T target) {
      target.et1 = null;
      target.et2 = null;
      target.til1 = null;
      target.til2 = null;
      target.mBtnLeft = null;
      target.mBtnRight = null;
      target.mSwitch = null;
      target.mTvDescriptionFeature = null;
      target.mEtOrderFeature = null;
      // The listener is detached through the view kept on the unbinder, before the matching field
      // on the target is set to null.
      viewModifyFeature.setOnClickListener(null);
      target.mBtnModifyFeature = null;
      viewCancel.setOnClickListener(null);
      target.mBtnCancel = null;
      target.mTilOrder = null;
      target.mBtnGetGallery = null;
      viewSendDates.setOnClickListener(null);
      target.mBtnSendDates = null;
    }
  }
}
