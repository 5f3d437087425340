package app.settings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvorix.ble.checker.R;
import com.zenvorix.ble.checker.presentation.settings.SettingsFragment;

@g8.e_2(
   c = "com.zenvorix.ble.checker.presentation.settings.SettingsFragment$initViewListeners$1",
   f = "SettingsFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InitViewListenersContinuation extends g8.h_2 implements l8.p_2 {
   public final SettingsFragment fragment;

   @Override
   public Object p(Object scope, Object completion) {
      InitViewListenersContinuation continuation = new InitViewListenersContinuation(this.fragment, (e8.d_2) completion);
      c8.j_2 unit = c8.j_2.a;
      continuation.g(unit);
      return unit;
   }

   public InitViewListenersContinuation(SettingsFragment fragment, e8.d_2<? super InitViewListenersContinuation> completion) {
      super(2, (e8.d_2) completion);
      this.fragment = fragment;
   }

   @Override
   public final e8.d_2<c8.j_2> c(Object value, e8.d_2<?> completion) {
      // Each call yields a new instance, so no state is shared between runs.
      return (e8.d_2<c8.j_2>) (e8.d_2) new InitViewListenersContinuation(this.fragment, (e8.d_2) completion);
   }

   @Override
   public final Object g(Object result) {
      // The action codes passed below pick branches in SettingsClickListener: 0 back, 1 theme, 2
      // ads.
      g4.e_2.j(result);
      ((AppCompatImageView) this.fragment.getViewById(R.id.back_button)).setOnClickListener(new SettingsClickListener(this.fragment, 0));
      ((ConstraintLayout) this.fragment.getViewById(R.id.choose_theme_button)).setOnClickListener(new SettingsClickListener(this.fragment, 1));
      ((ConstraintLayout) this.fragment.getViewById(R.id.ads_settings_button)).setOnClickListener(new SettingsClickListener(this.fragment, 2));
      return c8.j_2.a;
   }
}
