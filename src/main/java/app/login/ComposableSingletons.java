package app.login;

public final class ComposableSingletons {
   public static final W.a_2 toolbarContent;
   public static final W.a_2 dialogContent;

   static {
      ToolbarComposable toolbar = ToolbarComposable.instance;
      toolbarContent = new W.a_2(1931974745, false, toolbar);
      DialogComposable dialog = DialogComposable.instance;
      dialogContent = new W.a_2(-408891537, false, dialog);
   }
}
