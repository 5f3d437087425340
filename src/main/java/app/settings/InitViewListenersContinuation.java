/*
 * Coroutine body that attaches the settings screen's click listeners: invokeSuspend sets a
 * SettingsClickListener on the back, choose-theme and ads-settings buttons with action codes 0, 1
 * and 2, which SettingsClickListener switches on. invoke builds a fresh instance for the given
 * completion and runs its body at once with Unit, and create makes a fresh instance bound to the
 * same fragment.
 */
package app.settings;

import com.zenvorix.ble.checker.R;
import com.zenvorix.ble.checker.presentation.settings.SettingsFragment;

import core.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.zenvorix.ble.checker.presentation.settings.SettingsFragment$initViewListeners$1",
   f = "SettingsFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InitViewListenersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SettingsFragment fragment;

   @Override
   public Object invoke(Object scope, Object completion) {
      InitViewListenersContinuation continuation = new InitViewListenersContinuation(this.fragment, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // invoke never suspends; it runs invokeSuspend synchronously and returns Unit whatever the
      // body returned.
      continuation.invokeSuspend(unit);
      return unit;
   }

   public InitViewListenersContinuation(SettingsFragment fragment, Continuation<? super InitViewListenersContinuation> completion) {
      // Arity 2 matches Function2: a scope argument plus the completion.
      super(2, (Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<kotlin.Unit>) (Continuation) new InitViewListenersContinuation(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed value carries a failure, before any listener is set.
      ResultKt.throwOnFailure(result);
      this.fragment.getViewById(R.id.back_button).setOnClickListener(new SettingsClickListener(this.fragment, 0));
      this.fragment.getViewById(R.id.choose_theme_button).setOnClickListener(new SettingsClickListener(this.fragment, 1));
      this.fragment.getViewById(R.id.ads_settings_button).setOnClickListener(new SettingsClickListener(this.fragment, 2));
      return Unit.INSTANCE;
   }
}
