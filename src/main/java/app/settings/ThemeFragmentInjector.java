package app.settings;

/**
 * HiltActivityBase casts the result of f() to this type before injecting.
 */
public interface ThemeFragmentInjector {
   void inject(ThemeDialogFragment fragment);
}
