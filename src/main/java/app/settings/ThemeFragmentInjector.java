package app.settings;

/**
 * HiltActivityBase casts the result of generatedComponent() to this type before injecting.
 */
public interface ThemeFragmentInjector {
   void inject(ThemeDialogFragment fragment);
}
