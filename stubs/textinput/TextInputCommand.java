package textinput;

/** Stand-in for compose ui's TextInputServiceAndroid.TextInputCommand (private), in its order. */
public enum TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
