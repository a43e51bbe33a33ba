/*
 * Wires the views of the change-background layout into a FragmentChangeBackground and routes their
 * clicks to its handler methods, using ButterKnife's Finder to look each view up by resource id.
 * bind fills the target's view fields and attaches debouncing click listeners, and it records each
 * clickable view in an InnerUnbinder. The returned unbinder later clears those fields and
 * listeners. bind must run against an inflated source that contains every id, and the unbinder may
 * be used only once.
 */
package obvino.fr.app.gr.aum.composants.manager.changebackground;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentChangeBackground$$ViewBinder<T extends FragmentChangeBackground> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the source, so
    // the layout must contain all seven ids looked up here.
    view = finder.findRequiredView(source, R.id.tv_tap_background, "field 'mTvTapBackground'");
    target.mTvTapBackground = finder.castView(view, R.id.tv_tap_background, "field 'mTvTapBackground'");
    view = finder.findRequiredView(source, R.id.iv_background, "field 'mIvBackgroundPreview' and method 'onClickChangeBackground'");
    target.mIvBackgroundPreview = finder.castView(view, R.id.iv_background, "field 'mIvBackgroundPreview'");
    // The same view object is stored in the fragment field and also kept by the unbinder, which
    // needs its own reference to remove the listener later.
    unbinder.ivBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeBackground();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_center, "field 'mIvBtnCenter'");
    target.mIvBtnCenter = finder.castView(view, R.id.iv_btn_center, "field 'mIvBtnCenter'");
    view = finder.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'onClickValidate'");
    target.mBtnValidate = finder.castView(view, R.id.btn_validate, "field 'mBtnValidate'");
    unbinder.btnValidateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickValidate();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'backNavigation'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    unbinder.btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backNavigation();
      }
    });
    // The white and black buttons have no field on the fragment, so only the unbinder holds them,
    // and it can still detach their listeners.
    view = finder.findRequiredView(source, R.id.iv_btn_white, "method 'onClickBtnWhite'");
    unbinder.ivBtnWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnWhite();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_black, "method 'onClickBtnBlack'");
    unbinder.ivBtnBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnBlack();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentChangeBackground> implements Unbinder {
    private T target;

    View ivBackgroundView;

    View btnValidateView;

    View btnCancelView;

    View ivBtnWhiteView;

    View ivBtnBlackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: a second unbind finds it null and throws rather than
      // touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every view field bound above and removes all five click listeners, so the fragment no
     * longer refers to the views and the views no longer call back into it.
     */
    protected void unbind(T target) {
      target.mTvTapBackground = null;
      ivBackgroundView.setOnClickListener(null);
      target.mIvBackgroundPreview = null;
      target.mIvBtnCenter = null;
      btnValidateView.setOnClickListener(null);
      target.mBtnValidate = null;
      btnCancelView.setOnClickListener(null);
      target.mBtnCancel = null;
      ivBtnWhiteView.setOnClickListener(null);
      ivBtnBlackView.setOnClickListener(null);
    }
  }
}
