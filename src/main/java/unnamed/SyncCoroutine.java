/*
 * Runs one of four suspend bodies chosen by stage (0, 1, 2, or any other value), each carrying a
 * long version and an owner and payload captured at construction. create copies those captured
 * fields into a fresh instance for the same stage and, for stages 0 to 2, stores the call's
 * argument in receiver; invoke runs create and then invokeSuspend with Unit. Stage 0 folds a key
 * and version into a preferences state's connection-failure map, stage 1 applies an edited rule to
 * a filter dialog's state flow, stage 2 prepends an entry to a speed history, and the default
 * stage builds an account record.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SyncCoroutine extends BaseContinuation implements SuspendFunction2 {
   /**
    * Selects the body in create, invoke and invokeSuspend; 0, 1 and 2 have their own cases, and
    * any other value, such as the 3 set by the list constructor, takes the default.
    */
   public final int stage;
   /**
    * For stages 0 to 2 this holds the argument given to create; the list constructor stores its
    * ConnectionManager here instead, and create carries it over for that stage.
    */
   public Object receiver;
   public final Object owner;
   public final Object payload;
   /**
    * Stages 1 and 2 compare it against live counters, so work started for an older version leaves
    * state unchanged; stage 0 passes it into the map update and the default stage into the built
    * record.
    */
   public final long version;

   /**
    * Generic constructor that create uses for stages 0 and 1, where the caller supplies the stage.
    */
   public SyncCoroutine(Object owner, Object payload, long version, Continuation continuation, int stage) {
      super(2, continuation);
      this.stage = stage;
      this.owner = owner;
      this.payload = payload;
      this.version = version;
   }

   /**
    * The manager goes into receiver, which is where invokeSuspend later reads its time source.
    */
   public SyncCoroutine(long version, ConnectionManager directory, SessionToken token, List list, Continuation continuation) {
      super(2, continuation);
      this.stage = 3;
      this.version = version;
      this.receiver = directory;
      this.owner = token;
      this.payload = list;
   }

   /**
    * receiver stays null until create assigns the history passed in.
    */
   public SyncCoroutine(long version, SpeedHistoryStore clock, SpeedHistoryEntry tasks, Continuation continuation) {
      super(2, continuation);
      this.stage = 2;
      this.version = version;
      this.owner = clock;
      this.payload = tasks;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      Object payload = this.payload;
      Object owner = this.owner;
      long version = this.version;
      SyncCoroutine coroutine;
      switch (this.stage) {
         case 0:
            coroutine = new SyncCoroutine((ConfigHolder3) owner, (String) payload, version, continuation, 0);
            coroutine.receiver = value;
            return coroutine;
         case 1:
            coroutine = new SyncCoroutine((FilterViewModel) owner, (DialogState) payload, version, continuation, 1);
            coroutine.receiver = value;
            return coroutine;
         case 2:
            coroutine = new SyncCoroutine(version, (SpeedHistoryStore) owner, (SpeedHistoryEntry) payload, continuation);
            coroutine.receiver = value;
            return coroutine;
         default:
            return new SyncCoroutine(version, (ConnectionManager) this.receiver, (SessionToken) owner, (List) payload, continuation);
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Unit unit = Unit.INSTANCE;
      switch (this.stage) {
         case 0:
            return ((SyncCoroutine) this.create((PreferencesState) value, (Continuation) continuation)).invokeSuspend(unit);
         case 1:
            ((SyncCoroutine) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 2:
            return ((SyncCoroutine) this.create((SpeedHistory) value, (Continuation) continuation)).invokeSuspend(unit);
         default:
            return ((SyncCoroutine) this.create((AccountBuilder) value, (Continuation) continuation)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      long version = this.version;
      Object payload = this.payload;
      Object owner = this.owner;
      switch (this.stage) {
         case 0: {
            PreferencesState state = (PreferencesState) this.receiver;
            Coroutines.throwOnFailure(result);
            ConfigHolder3 holder = (ConfigHolder3) owner;
            // The updated map is written to holder.value even when it is unchanged; a new
            // PreferencesState is copied only if that map differs from the current one, otherwise
            // the same state object is returned.
            return !Objects2.areEqual(holder.value = MapUpdates.updated(state.connectionAttemptFailures, (String) payload, version), state.connectionAttemptFailures)
                  ? PreferencesState.copy(state, null, null, null, null, null, 0L, 0L, null, 0, null, null, null, null, null,
                        (Map) holder.value, 65535)
                  : state;
         }
         case 1: {
            Coroutines.throwOnFailure(result);
            FilterViewModel viewModel = (FilterViewModel) owner;
            DialogState dialog = (DialogState) payload;
            Object decoded;
            // Round-trips the editor's label and checked flag through the settings encoder and the
            // JSON codec; any throwable, including a decode error, becomes a FailedResult, which
            // the next step turns into a null parsed rule.
            try {
               JsonCodec json = JsonHolder.codec;
               String text = viewModel.settings.encodeEntry(dialog.editorLabel, dialog.editorChecked);
               decoded = (RuleEntry) json.decode((DeserializationStrategy) RuleEntry.Companion.serializer(), text);
            } catch (Throwable e) {
               decoded = new FailedResult(e);
            }
            RuleEntry parsed = (RuleEntry) (decoded instanceof FailedResult ? null : decoded);
            MutableStateFlow stateFlow = viewModel.state;
            Object expected;
            DialogState next;
            // Optimistic update: each pass re-reads the flow, derives next only from that
            // snapshot, and retries if compareAndSet finds that another writer changed the value
            // meanwhile. A pass whose revision differs from version, or whose mode is neither
            // exclude nor include, leaves next equal to current and writes it back unchanged.
            do {
               Object current;
               expected = current = stateFlow.getValue();
               next = (DialogState) current;
               // Comparing revision with version lets a stale edit fall through untouched; a null
               // editorKey sends the edit down the add-new-entry path below.
               long currentVersion = next.revision;
               String selectedId = next.editorKey;
               if (currentVersion == version) {
                  // Parse failure: the dialog gets a flagged copy and the item list is left as it
                  // is.
                  if (parsed == null) {
                     next = DialogState.copy(next, null, null, null, null, null, null, null, true, true, false, false,
                           false, null, false, null, 0L, false, null, false, false, false, false, false,
                           null, null, null, null, false, false, false, 0L, null, null, null, 0L, -385,
                           7);
                  } else {
                     String name = parsed.value;
                     RoutingPolicy syncState = next.selection;
                     String mode = syncState.mode;
                     // Only the exclude and include modes have their item list edited here; other
                     // modes skip the edit.
                     if (ArraysKt.asList(new String[]{"exclude", "include"}).contains(mode)) {
                        // Finds the first item whose key equals editorKey; selectedName is null
                        // when a new entry is being added or when no item matches.
                        Iterator iterator = ((Iterable) next.config().items).iterator();
                        Object candidate;
                        do {
                           if (!iterator.hasNext()) {
                              candidate = null;
                              break;
                           }
                           candidate = iterator.next();
                        } while (!Objects2.areEqual(((SyncItem) candidate).key, selectedId));
                        SyncItem selected = (SyncItem) candidate;
                        String selectedName = selected != null ? selected.label : null;
                        // Stops at the first item with another key whose entry equals the parsed
                        // rule, or whose label equals the new name while the name differs from
                        // selectedName. Example: renaming item k1 from a to b while k2 is labelled
                        // b yields conflict k2; keeping the name a skips the label test.
                        Iterator conflictIterator = ((Iterable) next.config().items).iterator();
                        Object conflictCandidate;
                        SyncItem other;
                        do {
                           if (!conflictIterator.hasNext()) {
                              conflictCandidate = null;
                              break;
                           }
                           conflictCandidate = conflictIterator.next();
                           other = (SyncItem) conflictCandidate;
                        } while (Objects2.areEqual(other.key, selectedId)
                              || !other.toEntry().equals(parsed) && (!Objects2.areEqual(other.label, name) || Objects2.areEqual(name, selectedName)));
                        SyncItem conflict = (SyncItem) conflictCandidate;
                        // A conflict records conflict.key in the new dialog state and leaves the
                        // items untouched.
                        if (conflict != null) {
                           next = DialogState.copy(next, null, null, null, null, null, null, null, true, true, false,
                                 false, false, null, false, null, 0L, false, null, false, false, false,
                                 false, false, null, null, null, null, false, false, false, 0L, null,
                                 conflict.key, null, 0L, -385, 6);
                        } else {
                           SyncItems updatedItems;
                           if (selectedId != null) {
                              SyncItems items = next.config();
                              Iterable entries = (Iterable) items.items;
                              // Scans for items keyed selectedId: the first match is kept in
                              // single, a second match clears it and ends the scan, and no match
                              // leaves it null, so the edit proceeds only when exactly one item
                              // matches.
                              Iterator matchIterator = entries.iterator();
                              boolean matched = false;
                              Object single = null;
                              while (true) {
                                 if (matchIterator.hasNext()) {
                                    Object element = matchIterator.next();
                                    if (!Objects2.areEqual(((SyncItem) element).key, selectedId)) {
                                       continue;
                                    }
                                    if (!matched) {
                                       matched = true;
                                       single = element;
                                       continue;
                                    }
                                    single = null;
                                 } else if (!matched) {
                                    single = null;
                                 }
                                 SyncItem existing = (SyncItem) single;
                                 // The selected entry is replaced only if it is unique and its new values clash with no other entry.
                                 checks: {
                                    if (existing != null) {
                                       boolean isCollection = entries instanceof Collection;
                                       // Refuses the edit if any other item already has an entry
                                       // equal to the parsed rule.
                                       payloadCheck: {
                                          if (!isCollection || !((Collection) entries).isEmpty()) {
                                             Iterator checkIterator = entries.iterator();
                                             SyncItem item;
                                             do {
                                                if (!checkIterator.hasNext()) {
                                                   break payloadCheck;
                                                }
                                                item = (SyncItem) checkIterator.next();
                                             } while (Objects2.areEqual(item.key, selectedId) || !item.toEntry().equals(parsed));
                                             break checks;
                                          }
                                       }
                                       // When the name changes, refuses the edit if another item
                                       // already carries that label.
                                       nameCheck: {
                                          if (!Objects2.areEqual(name, existing.label) && (!isCollection || !((Collection) entries).isEmpty())) {
                                             Iterator checkIterator = entries.iterator();
                                             SyncItem item;
                                             do {
                                                if (!checkIterator.hasNext()) {
                                                   break nameCheck;
                                                }
                                                item = (SyncItem) checkIterator.next();
                                             } while (Objects2.areEqual(item.key, selectedId) || !Objects2.areEqual(item.label, name));
                                             break checks;
                                          }
                                       }
                                       // Rebuilds the list in its original order, replacing each
                                       // item keyed selectedId with a copy that carries the parsed
                                       // value and enabled flag.
                                       int capacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
                                       ArrayList list = new ArrayList<>(capacity);
                                       for (SyncItem item : (Iterable<SyncItem>) entries) {
                                          if (Objects2.areEqual(item.key, selectedId)) {
                                             item = SyncItem.copy(item, parsed.value, parsed.enabled, false, false, 25);
                                          }
                                          list.add(item);
                                       }
                                       updatedItems = SyncItems.copy(items, list, null, null, 6);
                                       break;
                                    }
                                 }
                                 // Reached when there is no unique match or a check breaks out,
                                 // which means the edit is refused.
                                 updatedItems = null;
                                 break;
                              }
                           } else {
                              // A new entry is allowed only while fewer than 200 items exist and
                              // no item already has the same label; it gets a random UUID key and
                              // is appended at the end. With 200 items, the add is refused.
                              SyncItems items = next.config();
                              List entries = items.items;
                              duplicateCheck: {
                                 if (entries.size() < 200) {
                                    Iterable iterable = (Iterable) entries;
                                    nameCheck: {
                                       if (!(iterable instanceof Collection)
                                             || !((Collection) iterable).isEmpty()) {
                                          Iterator checkIterator = iterable.iterator();
                                          do {
                                             if (!checkIterator.hasNext()) {
                                                break nameCheck;
                                             }
                                          } while (!Objects2.areEqual(((SyncItem) checkIterator.next()).label, name));
                                          updatedItems = null;
                                          break duplicateCheck;
                                       }
                                    }
                                    Collection collection = (Collection) entries;
                                    String newId = UUID.randomUUID().toString();
                                    boolean enabled = parsed.enabled;
                                    updatedItems = SyncItems.copy(items, CollectionsKt.plus(collection, new SyncItem(24, newId, name, enabled)), null,
                                          null, 6);
                                 } else {
                                    updatedItems = null;
                                 }
                              }
                           }
                           // A refused add or edit produces a flagged copy; continue inside a
                           // do-while jumps to the compareAndSet condition, so this copy is still
                           // written.
                           if (updatedItems == null) {
                              next = DialogState.copy(next, null, null, null, null, null, null, null, true, true,
                                    false, false, false, null, false, null, 0L, false, null, false,
                                    false, false, false, true, null, null, null, null, false, false,
                                    false, 0L, null, null, null, 0L, -385, 7);
                              continue;
                           }
                           // Success: the new item list is merged into the sync update for the
                           // current mode and applied to the selection, and the copy also receives
                           // an empty string, version + 1 and next.editorEpoch + 1.
                           SyncUpdate update = next.syncUpdate.withItems(mode, updatedItems);
                           next = DialogState.copy(next, update.applyTo(syncState), null, update, null, null, null, null, false, false,
                                 false, false, false, "", true, null, version + 1L, false, null, false, false,
                                 false, false, false, null, null, null, null, false, false, false, 0L,
                                 null, null, null, next.editorEpoch + 1L, 2147419770, 0);
                        }
                     }
                  }
               }
            } while (!stateFlow.compareAndSet(expected, next));
            // The outcome of stage 1 is visible only through the state flow; the return value is
            // always Unit.
            return Unit.INSTANCE;
         }
         case 2: {
            SpeedHistory state = (SpeedHistory) this.receiver;
            Coroutines.throwOnFailure(result);
            // The entry is prepended only while the store's counter still equals the captured
            // version; otherwise the history comes back as it was given.
            if (version == ((SpeedHistoryStore) owner).counter.get()) {
               SpeedHistoryEntry tasks = (SpeedHistoryEntry) payload;
               // Puts the new entry first and keeps at most 20: with 20 existing items, the oldest
               // one at the end is dropped.
               List list = CollectionsKt.take(CollectionsKt.plus((Collection) CollectionsKt.listOf(tasks), (Iterable) state.items), 20);
               int code = state.code;
               state = new SpeedHistory(code, list);
            }
            return state;
         }
         default: {
            Coroutines.throwOnFailure(result);
            Object companion = AccountBuilder.Companion;
            // The time comes from the time source of the manager that the constructor stored in
            // receiver.
            long time = ((Number) ((ConnectionManager) this.receiver).timeSource.invoke()).longValue();
            SessionToken token = (SessionToken) owner;
            List list = (List) payload;
            // Builds the account record from the captured version, that time, the token and the
            // list.
            return new AccountBuilder(1, this.version, "account", time, 0, token, list);
         }
      }
   }
}
