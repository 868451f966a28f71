package app.login;

public final class IconComposables {
   public static final W.a_2 titleText;
   public static final W.a_2 pasteIcon;
   public static final W.a_2 loginIcon;

   static {
      ButtonComposable button = ButtonComposable.instance;
      titleText = new W.a_2(144971823, false, button);
      PasteIconComposable paste = PasteIconComposable.instance;
      pasteIcon = new W.a_2(179003760, false, paste);
      LoginIconComposable login = LoginIconComposable.instance;
      loginIcon = new W.a_2(-1346100828, false, login);
   }
}
