package com.melranor.crm.weights;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Groups what is typed into an EditText, e.g. "138 1234 5678": RULES gives the size of each group,
 * and the separator goes between groups. Characters beyond the last group stay in that group. The
 * cursor keeps its place among the typed characters.
 */
public class AutoSeparateTextWatcher implements TextWatcher {
    public int[] RULES = {3, 4, 4};
    private final EditText editText;
    private char separator = ' ';
    private Function1<String, Unit> inputAction;
    /**
     * Set while this watcher rewrites the text, so the nested callbacks this triggers are ignored.
     */
    private boolean formatting;
    /** Set when the last edit deleted a lone separator, which then takes the character before it along. */
    private boolean separatorDeleted;

    public AutoSeparateTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public char getSeparator() {
        return separator;
    }

    public void setSeparator(char separator) {
        this.separator = separator;
    }

    public void setRULES(int[] rules) {
        RULES = rules;
    }

    /** Called after each change with the text minus the separators. */
    public void setInputAction(Function1<String, Unit> inputAction) {
        this.inputAction = inputAction;
    }

    /** The field's text minus every sep. */
    public static String removeSpecialSeparator(EditText editText, char sep) {
        return editText.getText().toString().replace(String.valueOf(sep), "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Counts only a single-character delete of a separator by the user; pastes and this
        // watcher's own rewrites do not.
        separatorDeleted = !formatting && count == 1 && after == 0 && s.charAt(start) == separator;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        String text = s.toString();
        String raw = text.replace(String.valueOf(separator), "");
        // Text set in code has no cursor yet; it then goes to the end.
        int cursor = editText.getSelectionEnd();
        // The cursor is kept as a count of typed characters, which survives separators moving:
        // "138 1|" is 4.
        int typedBeforeCursor = cursor < 0 ? raw.length() : countTyped(text, cursor);
        // Otherwise the deleted separator would just come back and backspace would seem to do
        // nothing; "138 |1234" loses the 8.
        if (separatorDeleted && typedBeforeCursor > 0) {
            typedBeforeCursor--;
            raw = raw.substring(0, typedBeforeCursor) + raw.substring(typedBeforeCursor + 1);
        }
        String formatted = group(raw);
        if (!formatted.equals(text)) {
            formatting = true;
            // Replacing the Editable calls this watcher again; the flag makes that call return at
            // once.
            s.replace(0, s.length(), formatted);
            formatting = false;
            // Goes right after the same count of typed characters: 3 in "138 1234" is position 3,
            // before the space.
            editText.setSelection(positionAfterTyped(formatted, typedBeforeCursor));
        }
        // Called on every change, even when the grouping did not change.
        if (inputAction != null) inputAction.invoke(raw);
    }

    private String group(String raw) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        // Stops once raw is used up, so no trailing separator appears.
        for (int i = 0; i < RULES.length && from < raw.length(); i++) {
            boolean last = i == RULES.length - 1;
            // The last group takes the rest: with {3, 4, 4}, 13 characters group as 3, 4 and 6.
            int to = last ? raw.length() : Math.min(raw.length(), from + RULES[i]);
            if (from > 0) out.append(separator);
            out.append(raw, from, to);
            from = to;
        }
        return out.toString();
    }

    private int countTyped(String text, int end) {
        int count = 0;
        // end may exceed the text length; only the text is counted.
        for (int i = 0; i < Math.min(end, text.length()); i++) {
            if (text.charAt(i) != separator) count++;
        }
        return count;
    }

    private int positionAfterTyped(String text, int typed) {
        int position = 0;
        while (position < text.length() && typed > 0) {
            if (text.charAt(position) != separator) typed--;
            position++;
        }
        return position;
    }
}
