/*
 * Stand-in for Material3's OutlinedTextField(value, onValueChange, label, singleLine): an
 * android.widget.EditText shown through AndroidViews. Each edit gives the new text to the latest
 * onValueChange; a value changed from outside is written into the field. The label is the hint.
 * Its node says the value (text) and the label (description).
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class TextFields {
    private TextFields() {
    }

    public static void outlined(String value, Function1 onValueChange, String label, Modifier modifier, ComposerImpl composer) {
        MutableState currentOnChange = RuntimeHelpers.rememberUpdatedState(onValueChange, composer);
        Modifier described = SemanticsModifiers.semantics(modifier == null ? EmptyModifier.INSTANCE : modifier, false, config -> {
            ((SemanticsConfig) config).text = value;
            ((SemanticsConfig) config).contentDescription = label;
            return kotlin.Unit.INSTANCE;
        });
        AndroidViews.view(context -> {
            EditText field = new EditText((android.content.Context) context);
            field.setSingleLine(true);
            field.setHint(label);
            field.setText(value);
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    ((Function1) currentOnChange.getValue()).invoke(text.toString());
                }
            });
            return field;
        }, view -> {
            EditText field = (EditText) view;
            if (!field.getText().toString().equals(value)) {
                field.setText(value);
            }
            return kotlin.Unit.INSTANCE;
        }, described, composer);
    }
}
