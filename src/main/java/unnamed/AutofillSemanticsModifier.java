/*
 * Publishes a text field's state to a Frame as semantics properties and actions, and offers a
 * static helper that feeds a string into a TextInputState. setFrame reads the shared fields
 * (textValue, textState, selectionState, isFocused, isEditable). It writes the text, the selection
 * and autofill data, then registers action handlers, some only when the field is editable, focused
 * or has a non-collapsed selection. Each handler is an AutofillAction, ActionHandler or
 * ValueHandler that holds this instance plus an int code or the frame, so it acts on these same
 * fields when it is invoked later.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;
import kotlin.Unit;

public final class AutofillSemanticsModifier extends ModifierBase implements SessionCallback {

    public TextStateHolder textState;

    public TextInputState textFieldState;

    public TextValue textValue;

    public boolean isFocused;
    public boolean isEditable;


    public SelectionState selectionState;
    public ValueChange onValueChange;


    public KeyboardSettings keyboardOptions;

    public ImeSettings imeAction;



    /**
     * Does nothing when enabled is false. When a validator is present, the string goes through the
     * state's transformer as a two-edit list (a RequiredRule, then a MaxLengthRule built from str
     * and 1); the validator checks the result and the reporter receives it. Without a validator,
     * the reporter gets a new TextValue holding str with a collapsed selection at its end: for
     * "abc" that is pack(3, 3).
     */
    public static void validateMaxLength(TextInputState state, final String str, boolean enabled) {


        if (!enabled) {
            return;
        }

        Validator validator = state.validator;
        Reporter reporter = state.reporter;

        if (validator != null) {

            List rules = ListHelpers.listOf(new TextEdit[] { new RequiredRule(), new MaxLengthRule(str, 1) });

            TransformTarget transformer = state.transformer;
            TextValue result = transformer.apply(rules);

            validator.validate(null, result);
            reporter.invoke(result);
        } else {
            int length = str.length();

            reporter.invoke(new TextValue(4, TextRanges.pack(length, length), str));
        }
    }



    @Override
    public boolean isSeekable() {
        return true;
    }

    /**
     * Writes the displayed text, the text-state text and the packed selection first, then the
     * autofill data. isFocused is read once at the start, and that copy decides both the focus
     * marker and the submit/cut branch.
     */
    @Override
    public void setFrame(Frame frame) {
        boolean focused = this.isFocused;
        AnnotatedText annotatedText = this.textValue.text;

        kotlin.reflect.KProperty[] props = AutofillSemantics.PROPERTIES;

        SemanticsProperty semanticsProperty = SemanticsKeys.TEXT;
        kotlin.reflect.KProperty pkey = props[18];

        semanticsProperty.getClass();
        frame.set(semanticsProperty, annotatedText);

        AnnotatedText textState = this.textState.text;

        SemanticsProperty textKey = SemanticsKeys.TEXT_STATE;
        kotlin.reflect.KProperty key = props[19];

        textKey.getClass();
        frame.set(textKey, textState);

        long selection = this.textValue.selection;

        kotlin.reflect.KProperty pkey3 = props[20];

        SemanticsProperty selProp = SemanticsKeys.SELECTION;

        PackedRange pRange = new PackedRange(selection);
        selProp.getClass();
        frame.set(selProp, pRange);

        AutofillSemantics.addSink(frame, EventSink.AUTOFILL);

        AnnotatedText text = this.textValue.text;

        // The autofill value comes from textValue's text, not textState's, passed through
        // AppHelpers.truncateText.
        AutofillValue value = AutofillValue.forText(AppHelpers.truncateText(text));
        AutofillSemantics.setValue(frame, new TextAutofillValue(value));

        AutofillSemantics.addClickHandler(frame, new AutofillAction(this, 0));

        // Kind 6, kind 7 or 8, and kind 4 each set one autofill type; any other kind leaves the
        // type unset.
        int kind = this.selectionState.kind;

        if (kind == 6) {
            AutofillTypes.INSTANCE.getClass();
            AutofillSemantics.setAutofillType(frame, AutofillKind.TYPE_6);
        }
        else
        {
            if (kind == 7 || kind == 8) {
                AutofillTypes.INSTANCE.getClass();
                AutofillSemantics.setAutofillType(frame, AutofillKind.TYPE_7_OR_8);
            }
            else
            {
                if (kind == 4)
                {
                    AutofillTypes.INSTANCE.getClass();
                    AutofillSemantics.setAutofillType(frame, AutofillKind.TYPE_4);
                }
            }
        }

        boolean isEditable = this.isEditable;
        Unit unit = UnitValue.INSTANCE;

        // Read-only and focus are flag properties, set to the Unit value only when they apply;
        // EDITABLE below is always written as a Boolean.
        if (!isEditable) {
            frame.set(SemanticsKeys.READ_ONLY, unit);
        }
        if (focused) {
            frame.set(SemanticsKeys.FOCUS, unit);
        }
        isEditable = this.isEditable;

        SemanticsProperty semanticsProperty3 = SemanticsKeys.EDITABLE;
        kotlin.reflect.KProperty editableKey = props[28];
        Boolean editable = isEditable;
        semanticsProperty3.getClass();
        frame.set(semanticsProperty3, editable);

        AutofillSemantics.setOnFocus(frame, new AutofillAction(this, 1));


        // Click and focus-change actions are registered only for editable fields, and the
        // focus-change handler also captures this frame.
        if (isEditable) {

            SemanticsProperty t = SemanticActionKeys.ON_CLICK;
            SemanticsAction act_click = new SemanticsAction(null,new AutofillAction(this, 2));
            frame.set(t, act_click);

            t = SemanticActionKeys.ON_FOCUS_CHANGE;
            SemanticsAction act_focus = new SemanticsAction(null, new AutofillAction(this, frame));
            frame.set(t, act_focus);
        }

        // The fill, set-text, clear and select actions and the IME index are set regardless of the
        // flags.
        SemanticsProperty t = SemanticActionKeys.ON_FILL;
        SemanticsAction act_fill = new SemanticsAction(null,new ActionHandler(3, this));
        frame.set(t, act_fill);

        int position = this.selectionState.position;


        ValueHandler setTextHandler = new ValueHandler(this, 6);

        SemanticsProperty imeKey = SemanticsKeys.IME_INDEX;

        IntValue iv = new IntValue(position);
        frame.set(imeKey, iv);

        t = SemanticActionKeys.ON_SET_TEXT;
        SemanticsAction act_set_text = new SemanticsAction(null, setTextHandler);
        frame.set(t ,act_set_text);

        ValueHandler ch = new ValueHandler(this, 7);

        t = SemanticActionKeys.ON_CLEAR;
        act_set_text = new SemanticsAction(null, ch);
        frame.set(t ,act_set_text);

        ch = new ValueHandler(this, 1);
        t = SemanticActionKeys.ON_SELECT;
        act_set_text = new SemanticsAction(null, ch);
        frame.set(t ,act_set_text);

        // Submit, plus cut when the field is editable, are added only when the selection is not
        // collapsed and the field was not focused at the start.
        boolean isCollapsed = PackedRange.isCollapsed(this.textValue.selection);

        if (!isCollapsed && !focused) {

            t = SemanticActionKeys.ON_SUBMIT;

            ch = new ValueHandler(this, 2);
            act_set_text = new SemanticsAction(null, ch);

            frame.set(t ,act_set_text);

            if (this.isEditable) {

                t = SemanticActionKeys.ON_CUT;
                ch = new ValueHandler(this, 3);
                act_set_text = new SemanticsAction(null, ch);
                frame.set(t ,act_set_text);
            }
        }

        // Copy is registered for editable fields regardless of selection or focus.
        if (this.isEditable) {

            t = SemanticActionKeys.ON_COPY;
            ch = new ValueHandler(this, 5);
            act_set_text = new SemanticsAction(null, ch);
            frame.set(t ,act_set_text);
        }
    }

}
