/*
 * Wires the FragmentFreeFanZone views to its fields and click methods, and returns an unbinder
 * that reverses this. Two text views are simply looked up and cast. The switch, cancel and
 * validate views also get click listeners that call onClickSwitch, onClickCancel and
 * onClickValidate. The unbinder keeps those three views so it can remove their listeners before
 * nulling the fields, and it can run only once.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentFreeFanZone$$ViewBinder<T extends FragmentFreeFanZone> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder exists before the lookups so that each view given a listener is recorded on it
    // as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.description_feature_tv, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.description_feature_tv, "field 'mTvDescription'");
    // The switch is handled with a click listener, so onClickSwitch runs after a tap has already
    // toggled its checked state.
    view = finder.findRequiredView(source, R.id.manager_free_fan_zone_btn, "field 'mBtnFreeFanZone' and method 'onClickSwitch'");
    target.mBtnFreeFanZone = finder.castView(view, R.id.manager_free_fan_zone_btn, "field 'mBtnFreeFanZone'");
    unbinder.viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitch();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_free_fan_zone_cancel, "field 'mBtnCancel' and method 'onClickCancel'");
    target.mBtnCancel = finder.castView(view, R.id.manager_free_fan_zone_cancel, "field 'mBtnCancel'");
    unbinder.viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_free_fan_zone_validate, "field 'mBtnValidate' and method 'onClickValidate'");
    target.mBtnValidate = finder.castView(view, R.id.manager_free_fan_zone_validate, "field 'mBtnValidate'");
    unbinder.viewValidate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickValidate();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_free_fan_zone_tv, "field 'mTvHeader'");
    target.mTvHeader = finder.castView(view, R.id.manager_free_fan_zone_tv, "field 'mTvHeader'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    // This protected hook lets a subclass supply its own unbinder.
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FragmentFreeFanZone> implements Unbinder {
    private T target;

    View viewSwitch;

    View viewCancel;

    View viewValidate;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that are already cleared, so repeating the call throws
      // instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvDescription = null;
      // The listener is removed through the stored view, because the target's field is cleared
      // right after.
      viewSwitch.setOnClickListener(null);
      target.mBtnFreeFanZone = null;
      viewCancel.setOnClickListener(null);
      target.mBtnCancel = null;
      viewValidate.setOnClickListener(null);
      target.mBtnValidate = null;
      target.mTvHeader = null;
    }
  }
}
