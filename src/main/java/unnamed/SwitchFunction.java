/*
 * Packs many unrelated one-argument functions into one ObjectFunction, chosen by the kind given at
 * construction. invoke casts its argument to the type that kind expects, so a wrong type throws
 * ClassCastException. Most kinds act on their argument and return Unit; others return a value: a
 * timestamp and tag string, an item key, a night-mode boolean, a list of ids from a database
 * query, or a text deletion command that may be null. Kinds 27, 28 and every kind not listed build
 * deletion commands from a text field's packed selection.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

public final class SwitchFunction implements ObjectFunction {
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Stays null for the deletion kinds when no boundary or anchor is found, which is their
        // nothing-to-delete result.
        DeleteSurroundingCommand delete = null;
        // Only kind 24 reads this.
        boolean nightMode = true;
        Unit done = Unit.INSTANCE;
        switch (kind) {
            // Kinds that only call getClass do nothing but throw NullPointerException on a null
            // argument, then return Unit.
            case 0:
                ((PropertyReceiver) obj).getClass();
                return done;
            case 1:
                LayerScope layer = (LayerScope) obj;
                layer.getClass();
                // Scales the layer to 145 percent on both axes.
                layer.setScaleX(1.45f);
                layer.setScaleY(1.45f);
                return done;
            case 2:
                PropertyReceiver receiver = (PropertyReceiver) obj;
                receiver.getClass();
                // Kinds 2 and 5 both pass 0 to applyValue; kinds 12 and 14 call apply instead.
                PropertyHelpers.applyValue(receiver, 0);
                return done;
            case 3:
                ((PropertyReceiver) obj).getClass();
                return done;
            case 4:
                ((PropertyReceiver) obj).getClass();
                return done;
            case 5:
                PropertyReceiver valueReceiver = (PropertyReceiver) obj;
                valueReceiver.getClass();
                PropertyHelpers.applyValue(valueReceiver, 0);
                return done;
            case 6:
                ((PropertyReceiver) obj).getClass();
                return done;
            case 7:
                ((PropertyReceiver) obj).getClass();
                return done;
            case 8:
                ListEntry entry = (ListEntry) obj;
                // Kind 8 only casts its argument, so a non-ListEntry argument throws
                // ClassCastException, and it returns Unit.
                SwitchFunction itemAction = ListDefaults.ITEM_ACTION;
                return done;
            case 9:
                ((PropertyReceiver) obj).getClass();
                return done;
            case 10:
                HistoryEntry historyEntry = (HistoryEntry) obj;
                historyEntry.getClass();
                long timestamp = historyEntry.timestamp;
                String tag = historyEntry.tag;
                // A missing tag becomes empty text, so timestamp 42 with no tag gives "42|" rather
                // than "42|null".
                if (tag == null) {
                    tag = "";
                }
                return timestamp + "|" + tag;
            case 11:
                KeyedItem item = (KeyedItem) obj;
                item.getClass();
                // Returns the item's key field as the result.
                return item.key;
            case 12:
                PropertyReceiver applyReceiver = (PropertyReceiver) obj;
                applyReceiver.getClass();
                PropertyHelpers.apply(applyReceiver);
                return done;
            case 13:
                ((PropertyReceiver) obj).getClass();
                return done;
            case 14:
                PropertyReceiver otherReceiver = (PropertyReceiver) obj;
                otherReceiver.getClass();
                PropertyHelpers.apply(otherReceiver);
                return done;
            case 15:
                ((PropertyReceiver) obj).getClass();
                return done;
            case 16:
                ((PropertyReceiver) obj).getClass();
                return done;
            case 17:
                ((PropertyReceiver) obj).getClass();
                return done;
            case 18:
                String message = (String) obj;
                message.getClass();
                // Logs the failure message as a warning; a null message is rejected by getClass
                // before logging.
                Log.w("Nimbus", "speed test failed: ".concat(message));
                return done;
            case 19:
                ((PropertyReceiver) obj).getClass();
                return done;
            case 20:
                JsonBuilder settings = (JsonBuilder) obj;
                settings.getClass();
                // Kind 20 makes the JSON configuration skip unknown keys and write default values;
                // kind 21 below only skips unknown keys.
                settings.setIgnoreUnknownKeys(true);
                settings.setEncodeDefaults(true);
                return done;
            case 21:
                JsonBuilder lenientSettings = (JsonBuilder) obj;
                lenientSettings.getClass();
                lenientSettings.setIgnoreUnknownKeys(true);
                return done;
            case 22:
                PropertyReceiver flagReceiver = (PropertyReceiver) obj;
                PropertyRef[] properties = PropertyHelpers.properties;
                SemanticsKey key = PropertyKeys.flag;
                PropertyRef property = PropertyHelpers.properties[5];
                Boolean value = Boolean.TRUE;
                key.getClass();
                // Sets the PropertyKeys.flag entry to true on the receiver.
                flagReceiver.set(key, value);
                return done;
            case 23:
                Marker marker = (Marker) obj;
                return done;
            case 24:
                Resources resources = (Resources) obj;
                resources.getClass();
                // 0x30 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so only an
                // explicit night mode returns true; night-no and undefined both return false.
                return (resources.getConfiguration().uiMode & 0x30) != 32 ? false : nightMode;
            case 25:
                DbConnection connection = (DbConnection) obj;
                connection.getClass();
                // Collects each distinct work_spec_id from SystemIdInfo as text, in the order the
                // statement steps through rows.
                DbStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList<>();
                    while (statement.step()) {
                        arrayList.add(statement.getText(0));
                    }
                } finally {
                    // The finally block closes the statement even when step or getText throws.
                    statement.close();
                }
                return arrayList;
            case 26:
                ((Integer) obj).intValue();
                // Unboxing rejects a null Integer; the value itself is ignored and a NoOpResult is
                // returned.
                return NoOpResult.INSTANCE;
            case 27: {
                TextEditState editState = (TextEditState) obj;
                String text = editState.content.text;
                long selection = editState.selection;
                int rangeDefault = TextRanges.DEFAULT;
                // The low 32 bits of the packed selection are taken as the cursor offset; a cursor
                // of 0 or below means there is nothing before it to delete.
                int cursor = (int) (selection & 0xffffffffL);
                int offsetByCodePoints;
                if (cursor > 0) {
                    // The grapheme finder is preferred; without one, or when it finds no boundary,
                    // the code steps back one code point, so a surrogate pair counts as one unit:
                    // with text "a" plus a pair and cursor 3, the start becomes 1.
                    GraphemeFinder finder = TextBoundaries.finder();
                    if (finder == null) {
                        if (cursor > 0) {
                            offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
                            offsetByCodePoints = -1;
                        }
                    } else {
                        offsetByCodePoints = finder.previousBoundary(text, cursor - 1);
                        if (offsetByCodePoints < 0) {
                            if (cursor > 0) {
                                offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                offsetByCodePoints = -1;
                            }
                        }
                    }
                } else {
                    offsetByCodePoints = -1;
                }
                if (offsetByCodePoints != -1) {
                    // For example, a cursor at 5 with the previous boundary at 3 gives
                    // DeleteSurroundingCommand(2, 0).
                    int before = (int) (0xffffffffL & editState.selection) - offsetByCodePoints;
                    delete = new DeleteSurroundingCommand(before, 0);
                }
                return delete;
            }
            case 28: {
                TextEditState editState = (TextEditState) obj;
                String text = editState.content.text;
                long selection = editState.selection;
                int rangeDefault = TextRanges.DEFAULT;
                // As in kind 27, the cursor is the low 32 bits of the selection, and the boundary
                // search is left to TextBoundaries.
                int next = TextBoundaries.nextBoundary((int) (selection & 0xffffffffL), text);
                // A cursor at 3 with the next boundary at 5 gives DeleteSurroundingCommand(0, 2). A
                // result of -1 means no boundary, and null is returned.
                if (next != -1) {
                    int after = next - (int) (0xffffffffL & editState.selection);
                    delete = new DeleteSurroundingCommand(0, after);
                }
                return delete;
            }
            // Every kind not handled above, negative ones included, lands here and reads the
            // anchor.
            default: {
                TextEditState editState = (TextEditState) obj;
                // Deletes from the anchor back to the cursor: anchor 2 and cursor 7 give
                // DeleteSurroundingCommand(5, 0). A null anchor returns null.
                Number number = editState.anchorOffset();
                if (number != null) {
                    int intValue = number.intValue();
                    long selection = editState.selection;
                    int rangeDefault = TextRanges.DEFAULT;
                    delete = new DeleteSurroundingCommand((int) (0xffffffffL & selection) - intValue, 0);
                }
                return delete;
            }
        }
    }
}
