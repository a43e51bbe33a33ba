/*
 * Binds the login fragment's views by resource id into its fields and attaches click handlers to
 * the login button, the sign-up button and the forgot-password text. bind looks up and casts each
 * view in turn. For the three clickable views it also stores the view on the unbinder it returns.
 * That unbinder keeps the target until unbind, which clears every field and listener exactly once.
 */
package obvino.fr.app.gr.aum.composants.login.ui;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentLogin$$ViewBinder<T extends obvino.fr.app.gr.aum.composants.login.ui.FragmentLogin> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field in that failure message.
    view = finder.findRequiredView(source, R.id.fragment_login_et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.fragment_login_et_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.fragment_login_et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.fragment_login_et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.login_iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.login_iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.fragment_login_btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = finder.castView(view, R.id.fragment_login_btn_login, "field 'btnLogin'");
    // The raw view is kept here so unbind can still remove its listener after the target's field
    // has been nulled.
    unbinder.btnLoginView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap calls login only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_login_btn_signup, "field 'btnSignUp' and method 'goToSignInView'");
    target.btnSignUp = finder.castView(view, R.id.fragment_login_btn_signup, "field 'btnSignUp'");
    unbinder.btnSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToSignInView();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_login_til_username, "field 'mTilUsername'");
    target.mTilUsername = finder.castView(view, R.id.fragment_login_til_username, "field 'mTilUsername'");
    view = finder.findRequiredView(source, R.id.fragment_login_til_password, "field 'mTilPassword'");
    target.mTilPassword = finder.castView(view, R.id.fragment_login_til_password, "field 'mTilPassword'");
    view = finder.findRequiredView(source, R.id.fragment_login_tv_forgot_password, "field 'mTvForgotPassword' and method 'onClickForgotPassword'");
    target.mTvForgotPassword = finder.castView(view, R.id.fragment_login_tv_forgot_password, "field 'mTvForgotPassword'");
    unbinder.tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass of this binder can return its own InnerUnbinder subtype from bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the fragment plus the three views that carry listeners, so they can be released
   * together.
   */
  protected static class InnerUnbinder<T extends obvino.fr.app.gr.aum.composants.login.ui.FragmentLogin> implements Unbinder {
    private T target;

    View btnLoginView;

    View btnSignUpView;

    View tvForgotPasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind throws instead of
      // touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Relies on bind having set all three stored views; each listener is removed before its
     * matching field is nulled.
     */
    protected void unbind(T target) {
      target.etEmail = null;
      target.etPassword = null;
      target.ivLogo = null;
      btnLoginView.setOnClickListener(null);
      target.btnLogin = null;
      btnSignUpView.setOnClickListener(null);
      target.btnSignUp = null;
      target.mTilUsername = null;
      target.mTilPassword = null;
      tvForgotPasswordView.setOnClickListener(null);
      target.mTvForgotPassword = null;
    }
  }
}
