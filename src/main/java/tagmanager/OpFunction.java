/*
 * Implements a set of script built-ins chosen by an integer opcode: a property-existence test, the
 * array methods from concat to unshift, and the equality, comparison, unary minus and logical-not
 * operators. A caller builds an instance with an opcode (INSTANCE uses opcode 0) and calls apply
 * with the MultiHolder context and the operand values. apply switches on the opcode, checks
 * argument counts and types with Preconditions, and builds a fresh result Value. Callback-taking
 * array methods pass the MultiHolder on to each FunctionValue call, together with the element, its
 * index and the array. pop, push, reverse, shift, sort, splice and unshift change the ArrayValue's
 * items list in place, while concat, filter, map and slice return new arrays.
 */
package tagmanager;

import android.text.TextUtils;

import app.dispatch6.MultiHolder;
import app.media.geometry.AspectRatioComparator;
import util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * One instance serves one operation, fixed by its opcode; apply holds every case, so instances
 * share no state beyond the values passed in.
 */
public final class OpFunction extends BaseFunction {
    /**
     * Shared instance for opcode 0, the property-existence check.
     */
    public static final OpFunction INSTANCE = new OpFunction(0);
    /**
     * Selects the branch in apply; any value outside 0 to 28 reaches the default branch and acts
     * as the != operator.
     */
    public final int opcode;

    public OpFunction(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Value apply(MultiHolder multiHolder, Value... args) {
        switch (this.opcode) {
            case 0: {
                // Property existence check ("key in target").
                Preconditions.checkArgument(args.length == 2);
                Value target = args[0];
                Value key = args[1];
                Preconditions.checkArgument(!Conversions.isUndefined(target));
                Preconditions.checkArgument(!Conversions.isUndefined(key));
                // The key's string form is computed once, then compared both against "length" and
                // against the canonical text of an integer index.
                String stringValue = Conversions.toStringValue(key);
                // An array key that matches neither "length" nor a valid index falls through to
                // the properties map below. A string target returns false instead and never
                // consults properties.
                if (target instanceof ArrayValue) {
                    if ("length".equals(stringValue)) {
                        return new BooleanValue(true);
                    }
                    double number = Conversions.toNumber(key);
                    // The key must be a whole number, and its string form must read back as the
                    // same integer. For example, a key whose text is "01" converts to 1, but
                    // Integer.toString(1) is "1", so it is not treated as an index.
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        // Negative indices and indices at or past the item count fail here and
                        // fall through to the properties lookup.
                        if (stringValue.equals(Integer.toString(index)) && index >= 0 && index < ((ArrayValue) target).items.size()) {
                            return new BooleanValue(true);
                        }
                    }
                } else if (target instanceof StringValue) {
                    if ("length".equals(stringValue)) {
                        return new BooleanValue(true);
                    }
                    double number = Conversions.toNumber(key);
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        // Indices are checked against the Java string length, so a string of
                        // length 3 answers true for 0, 1 and 2 only.
                        if (stringValue.equals(Integer.toString(index)) && index >= 0 && index < ((StringValue) target).value.length()) {
                            return new BooleanValue(true);
                        }
                    }
                    return new BooleanValue(false);
                }
                // Targets with no properties map count as having no such key rather than throwing.
                HashMap<String, Value> map = target.properties;
                return new BooleanValue(Boolean.valueOf(map != null && map.containsKey(stringValue)));
            }
            case 1: {
                // concat
                Preconditions.checkArgument(args.length > 0);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue arrayValue = (ArrayValue) args[0];
                // The first array's items are copied into a new list, so the receiver is left
                // unchanged.
                ArrayList<Value> result = new ArrayList<>();
                ArrayList<Value> items = arrayValue.items;
                for (Value item : items) {
                    result.add(item);
                }
                for (int i = 1; i < args.length; i++) {
                    Value arg = args[i];
                    // Array arguments are flattened one level only. For example, concat of [1]
                    // with [2, [3]] and 4 gives [1, 2, [3], 4].
                    if (arg instanceof ArrayValue) {
                        ArrayList<Value> argItems = ((ArrayValue) arg).items;
                        for (Value item : argItems) {
                            result.add(item);
                        }
                    } else {
                        result.add(arg);
                    }
                }
                return new ArrayValue(result);
            }
            case 2: {
                // every
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                Preconditions.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue arrayValue = (ArrayValue) args[0];
                FunctionValue functionValue = (FunctionValue) args[1];
                ArrayList<Value> items = arrayValue.items;
                // The size is captured once, so elements added by the callback are not visited.
                // The loop also rechecks the live size, so a callback that shrinks the list ends
                // the loop early.
                int size = items.size();
                boolean result = true;
                // The loop stops at the first false result. An empty array, or one with no present
                // elements, yields true.
                for (int i = 0; result && i < size && i < arrayValue.items.size(); i++) {
                    // Indices for which hasElement is false are skipped and leave the result
                    // untouched.
                    if (arrayValue.hasElement(i)) {
                        result = Conversions.toBoolean(functionValue.callable.call(multiHolder, items.get(i), new NumberValue((double) i), arrayValue));
                    }
                }
                return new BooleanValue(Boolean.valueOf(result));
            }
            case 3: {
                // filter
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                Preconditions.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue arrayValue = (ArrayValue) args[0];
                FunctionValue functionValue = (FunctionValue) args[1];
                ArrayList<Value> items = arrayValue.items;
                int size = items.size();
                ArrayList<Value> filtered = new ArrayList<>();
                for (int i = 0; i < size && i < arrayValue.items.size(); i++) {
                    // items.get(i) is read again after the callback returns, so the value added is
                    // whatever sits at index i at that moment. Output order follows index order.
                    if (arrayValue.hasElement(i) && Conversions.toBoolean(functionValue.callable.call(multiHolder, items.get(i), new NumberValue((double) i), arrayValue))) {
                        filtered.add(items.get(i));
                    }
                }
                return new ArrayValue(filtered);
            }
            case 4: {
                // forEach
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                Preconditions.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue arrayValue = (ArrayValue) args[0];
                FunctionValue functionValue = (FunctionValue) args[1];
                ArrayList<Value> items = arrayValue.items;
                int size = items.size();
                for (int i = 0; i < size && i < arrayValue.items.size(); i++) {
                    if (arrayValue.hasElement(i)) {
                        functionValue.callable.call(multiHolder, items.get(i), new NumberValue((double) i), arrayValue);
                    }
                }
                // forEach ignores the callback results and always returns UNDEFINED.
                return Constants.UNDEFINED;
            }
            case 5: {
                // indexOf
                int length = args.length;
                Preconditions.checkArgument(length > 0 && length <= 3);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue arrayValue = (ArrayValue) args[0];
                // With no search value the search looks for UNDEFINED itself.
                Value value = length < 2 ? Constants.UNDEFINED : args[1];
                Value fromIndex = length < 3 ? Constants.UNDEFINED : args[2];
                ArrayList<Value> items = arrayValue.items;
                int size = items.size();
                int start;
                if (fromIndex != Constants.UNDEFINED) {
                    start = (int) Conversions.toInteger(fromIndex);
                    if (start < 0) {
                        // A negative fromIndex counts back from the end and is clamped at 0. With
                        // size 5, a fromIndex of -2 starts at 3, and -9 starts at 0. A fromIndex
                        // at or past the size runs no iterations and gives -1.
                        start = Math.max(size - Math.abs(start), 0);
                    }
                } else {
                    start = 0;
                }
                int found = -1;
                for (int i = start; i < size; i++) {
                    // Matching uses strict equality and skips indices that hasElement reports as
                    // absent.
                    if (arrayValue.hasElement(i) && Conversions.strictEquals(value, items.get(i))) {
                        found = i;
                        break;
                    }
                }
                return new NumberValue((double) found);
            }
            case 6: {
                // join
                int length = args.length;
                Preconditions.checkArgument(length == 1 || length == 2);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                ArrayList<Value> items = ((ArrayValue) args[0]).items;
                Value separator = length < 2 ? Constants.UNDEFINED : args[1];
                // With no separator, or an UNDEFINED one, items are joined with a comma.
                String join = separator == Constants.UNDEFINED ? "," : Conversions.toStringValue(separator);
                ArrayList<String> parts = new ArrayList<>();
                for (Value item : items) {
                    // NULL and UNDEFINED items become empty strings, so a three-item array whose
                    // middle item is NULL, joined with "-", shows two adjacent dashes.
                    if (item == Constants.NULL || item == Constants.UNDEFINED) {
                        parts.add("");
                    } else {
                        parts.add(Conversions.toStringValue(item));
                    }
                }
                return new StringValue(TextUtils.join(join, parts));
            }
            case 7: {
                // lastIndexOf
                int length = args.length;
                Preconditions.checkArgument(length > 0 && length <= 3);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue arrayValue = (ArrayValue) args[0];
                Value value = Constants.UNDEFINED;
                if (length >= 2) {
                    value = args[1];
                }
                ArrayList<Value> items = arrayValue.items;
                int size = items.size();
                // The search starts at the last index by default. An empty array starts at -1 and
                // returns -1 at once.
                int index = size - 1;
                if (length == 3) {
                    int fromIndex = (int) Conversions.toInteger(args[2]);
                    // A negative fromIndex counts back from the end. With size 5, -2 starts at 3,
                    // and -7 gives -2, so nothing is searched. A positive fromIndex is capped at
                    // the last index, so 10 starts at 4.
                    index = fromIndex < 0 ? size - Math.abs(fromIndex) : Math.min(fromIndex, index);
                }
                int found = -1;
                for (; index >= 0; index--) {
                    if (arrayValue.hasElement(index) && Conversions.strictEquals(value, items.get(index))) {
                        found = index;
                        break;
                    }
                }
                return new NumberValue((double) found);
            }
            case 8: {
                // map
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                Preconditions.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue arrayValue = (ArrayValue) args[0];
                FunctionValue functionValue = (FunctionValue) args[1];
                ArrayList<Value> items = arrayValue.items;
                int size = items.size();
                ArrayList<Value> mapped = new ArrayList<>();
                // The live-size check stops the loop if the callback shrinks the list, so the
                // result can be shorter than the original array.
                for (int i = 0; i < size && i < arrayValue.items.size(); i++) {
                    Value element;
                    if (arrayValue.hasElement(i)) {
                        Value call = functionValue.callable.call(multiHolder, items.get(i), new NumberValue((double) i), arrayValue);
                        // A callback result of undefined is rejected with an
                        // IllegalStateException-style check rather than being stored.
                        Preconditions.checkState(!Conversions.isUndefined(call));
                        element = call;
                    } else {
                        // Absent elements produce Java null slots, so the result keeps the same
                        // index positions as the source.
                        element = null;
                    }
                    mapped.add(element);
                }
                return new ArrayValue(mapped);
            }
            case 9: {
                // pop
                Preconditions.checkArgument(args.length == 1);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                ArrayList<Value> items = ((ArrayValue) args[0]).items;
                // Removes and returns the last item. An empty array returns UNDEFINED and is left
                // unchanged.
                if (!items.isEmpty()) {
                    return items.remove(items.size() - 1);
                }
                return Constants.UNDEFINED;
            }
            case 10: {
                // push
                int length = args.length;
                Preconditions.checkArgument(length > 0);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue arrayValue = (ArrayValue) args[0];
                int size = arrayValue.items.size();
                // args[0] is the array itself, so length - 1 values are pushed. With 3 items and
                // two values (args.length 3), the length is set to 5 before the values are
                // written.
                arrayValue.setLength((size + length) - 1);
                for (int i = 1; i < args.length; i++) {
                    Value value = args[i];
                    if (size >= 0) {
                        ArrayList<Value> items = arrayValue.items;
                        // The list is grown by one slot when the target index is not yet present,
                        // so that the set call below cannot go out of range.
                        if (size >= items.size()) {
                            arrayValue.setLength(size + 1);
                        }
                        items.set(size, value);
                        size++;
                    } else {
                        throw new IndexOutOfBoundsException();
                    }
                }
                // Returns the new length; a push with no values returns the unchanged size.
                return new NumberValue((double) size);
            }
            case 11: {
                // reduce
                int length = args.length;
                Preconditions.checkArgument(length == 2 || length == 3);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                Preconditions.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue arrayValue = (ArrayValue) args[0];
                FunctionValue functionValue = (FunctionValue) args[1];
                ArrayList<Value> items = arrayValue.items;
                int size = items.size();
                Value accumulator;
                int index;
                // Two arguments means no initial value, so the accumulator comes from the array
                // itself.
                if (length != 3) {
                    // An empty array with no initial value throws here.
                    Preconditions.checkState(size > 0);
                    accumulator = arrayValue.getElement(0);
                    // Without an initial value the first present element seeds the accumulator.
                    int first = 0;
                    // The scan skips leading absent elements. If index 0 is absent and index 1 is
                    // present, element 1 seeds the accumulator and folding starts at index 2.
                    while (first < size && !arrayValue.hasElement(first)) {
                        first++;
                    }
                    if (first < size) {
                        accumulator = arrayValue.getElement(first);
                        index = first + 1;
                    } else {
                        index = 1;
                    }
                    // When every element is absent, this check throws after the scan, so the
                    // fallback index is never used in a successful call.
                    Preconditions.checkState(first < size);
                } else {
                    accumulator = args[2];
                    // With an initial value, folding covers every present element starting at
                    // index 0.
                    index = 0;
                }
                for (; index < size && index < arrayValue.items.size(); index++) {
                    if (arrayValue.hasElement(index)) {
                        // The callback receives the accumulator, the element, its index and the
                        // array, and its result becomes the next accumulator.
                        accumulator = functionValue.callable.call(multiHolder, accumulator, items.get(index), new NumberValue((double) index), arrayValue);
                    }
                }
                return accumulator;
            }
            case 12: {
                // reduceRight
                int length = args.length;
                Preconditions.checkArgument(length == 2 || length == 3);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                Preconditions.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue arrayValue = (ArrayValue) args[0];
                FunctionValue functionValue = (FunctionValue) args[1];
                ArrayList<Value> items = arrayValue.items;
                int size = items.size();
                // Folding runs from the last index down to 0.
                int index = size - 1;
                Value accumulator;
                if (length != 3) {
                    Preconditions.checkState(size > 0);
                    accumulator = arrayValue.getElement(index);
                    // Without an initial value the last present element seeds the accumulator.
                    int last = index;
                    // The scan steps backward past trailing absent elements. With size 4 and the
                    // last present element at 2, element 2 seeds the accumulator and folding
                    // continues at index 1.
                    while (last >= 0 && !arrayValue.hasElement(last)) {
                        last--;
                    }
                    int next;
                    if (last >= 0) {
                        accumulator = arrayValue.getElement(last);
                        next = last - 1;
                    } else {
                        next = size - 2;
                    }
                    // An array whose elements are all absent throws here, after the backward scan.
                    Preconditions.checkState(last >= 0);
                    index = next;
                } else {
                    accumulator = args[2];
                }
                for (; index >= 0; index--) {
                    if (arrayValue.hasElement(index)) {
                        accumulator = functionValue.callable.call(multiHolder, accumulator, items.get(index), new NumberValue((double) index), arrayValue);
                    }
                }
                return accumulator;
            }
            case 13:
                // reverse
                Preconditions.checkArgument(args.length == 1);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                // Reverses the receiver's list in place and returns the same array object, not a
                // copy.
                Collections.reverse(((ArrayValue) args[0]).items);
                return args[0];
            case 14: {
                // shift
                Preconditions.checkArgument(args.length == 1);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                ArrayList<Value> items = ((ArrayValue) args[0]).items;
                if (!items.isEmpty()) {
                    // Removes the first item, shifting the rest down by one. An empty array
                    // returns UNDEFINED.
                    return items.remove(0);
                }
                return Constants.UNDEFINED;
            }
            case 15: {
                // slice
                int length = args.length;
                Preconditions.checkArgument(length == 2 || length == 3);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue arrayValue = (ArrayValue) args[0];
                int start = (int) Conversions.toInteger(args[1]);
                if (start < 0) {
                    // A negative start counts from the end and is clamped at 0, and a positive
                    // start is capped at the size. With 5 items, a start of -2 becomes 3, so the
                    // slice holds the last two items.
                    start = Math.max(arrayValue.items.size() + start, 0);
                } else {
                    start = Math.min(start, arrayValue.items.size());
                }
                ArrayList<Value> items = arrayValue.items;
                // Without an end argument, the slice runs to the end of the list. A negative end
                // is resolved from the end in the same way as start.
                int end = length == 3 ? (int) Conversions.toInteger(args[2]) : items.size();
                if (end < 0) {
                    end = Math.max(items.size() + end, 0);
                } else {
                    end = Math.min(end, items.size());
                }
                // Taking the larger of end and start turns a reversed range into an empty result
                // instead of an exception from subList. For example, start 4 with end 2 becomes
                // subList(4, 4). The copy keeps the result independent of the source list.
                return new ArrayValue(new ArrayList<>(items.subList(start, Math.max(end, start))));
            }
            case 16: {
                // some
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                Preconditions.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue arrayValue = (ArrayValue) args[0];
                FunctionValue functionValue = (FunctionValue) args[1];
                ArrayList<Value> items = arrayValue.items;
                int size = items.size();
                boolean result = false;
                // The loop stops at the first true result. An empty array, or one with no present
                // elements, yields false.
                for (int i = 0; !result && i < size && i < arrayValue.items.size(); i++) {
                    if (arrayValue.hasElement(i)) {
                        result = Conversions.toBoolean(functionValue.callable.call(multiHolder, items.get(i), new NumberValue((double) i), arrayValue));
                    }
                }
                return new BooleanValue(Boolean.valueOf(result));
            }
            case 17: {
                // sort, with the default ordering when no compare function is given
                int length = args.length;
                Preconditions.checkArgument(length == 1 || length == 2);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue arrayValue = (ArrayValue) args[0];
                FunctionValue functionValue;
                if (length == 2) {
                    Preconditions.checkArgument(args[1] instanceof FunctionValue);
                    functionValue = (FunctionValue) args[1];
                } else {
                    // With no compare function, a built-in callable supplies the ordering.
                    functionValue = new FunctionValue(new BuiltinCallable(0));
                }
                // Sorts the receiver's list in place with a comparator built from the compare
                // function and the context. Collections.sort is stable, so equal items keep their
                // order. Returns the same array object.
                Collections.sort(arrayValue.items, new AspectRatioComparator(functionValue, multiHolder));
                return args[0];
            }
            case 18: {
                // splice
                Preconditions.checkArgument(args.length >= 3);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue arrayValue = (ArrayValue) args[0];
                int start = (int) Conversions.toInteger(args[1]);
                if (start < 0) {
                    // The start position is resolved like slice's start: negative counts from the
                    // end and is clamped at 0, and positive is capped at the size.
                    start = Math.max(arrayValue.items.size() + start, 0);
                } else {
                    start = Math.min(start, arrayValue.items.size());
                }
                // A negative delete count is treated as 0, so nothing is removed.
                int deleteCount = Math.max((int) Conversions.toInteger(args[2]), 0);
                ArrayList<Value> items = arrayValue.items;
                // The delete count is capped at the items remaining after start. With 5 items,
                // start 3 and a count of 10, end is 5.
                int end = Math.min(deleteCount, items.size() - start) + start;
                // The removed items are copied before the clear below, because the subList view
                // shows the list's current contents. For example, splicing [a, b, c, d, e] at 1,
                // deleting 2 and inserting x, returns [b, c] and leaves [a, x, d, e].
                ArrayList<Value> removed = new ArrayList<>(items.subList(start, end));
                items.subList(start, end).clear();
                ArrayList<Value> inserted = new ArrayList<>();
                for (int i = 3; i < args.length; i++) {
                    inserted.add(args[i]);
                }
                // Inserted items go in at start, in argument order.
                items.addAll(start, inserted);
                return new ArrayValue(removed);
            }
            case 19: {
                // unshift
                Preconditions.checkArgument(args.length > 0);
                Preconditions.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue arrayValue = (ArrayValue) args[0];
                ArrayList<Value> added = new ArrayList<>();
                for (int i = 1; i < args.length; i++) {
                    added.add(args[i]);
                }
                // All new items go in at the front in argument order. The return value is the new
                // size.
                arrayValue.items.addAll(0, added);
                return new NumberValue((double) arrayValue.items.size());
            }
            case 20:
                // ==
                Preconditions.checkArgument(args.length == 2);
                // Loose equality, with operands in their given order.
                return new BooleanValue(Boolean.valueOf(Conversions.looseEquals(args[0], args[1])));
            case 21:
                // >
                Preconditions.checkArgument(args.length == 2);
                // a > b is computed as b < a by swapping the operands to lessThan.
                return new BooleanValue(Boolean.valueOf(Conversions.lessThan(args[1], args[0])));
            case 22: {
                // >=
                Preconditions.checkArgument(args.length == 2);
                Value left = args[0];
                Value right = args[1];
                // Host, array and function values are first turned into strings, so they compare
                // as strings.
                if ((left instanceof HostValue) || (left instanceof ArrayValue) || (left instanceof FunctionValue)) {
                    left = new StringValue(Conversions.toStringValue(left));
                }
                if ((right instanceof HostValue) || (right instanceof ArrayValue) || (right instanceof FunctionValue)) {
                    right = new StringValue(Conversions.toStringValue(right));
                }
                boolean result = true;
                // Unless both sides are strings, a NaN conversion on either side makes the result
                // false. Otherwise the result is true unless left < right, so 3 >= 3 is true
                // because 3 < 3 is false.
                if (!((left instanceof StringValue) && (right instanceof StringValue)) && (Double.isNaN(Conversions.toNumber(left)) || Double.isNaN(Conversions.toNumber(right)))) {
                    result = false;
                } else if (Conversions.lessThan(left, right)) {
                    result = false;
                }
                return new BooleanValue(Boolean.valueOf(result));
            }
            case 23:
                // ===
                Preconditions.checkArgument(args.length == 2);
                // Strict equality, with the operands passed in reversed order.
                return new BooleanValue(Boolean.valueOf(Conversions.strictEquals(args[1], args[0])));
            case 24:
                // !==
                Preconditions.checkArgument(args.length == 2);
                // The negation of strict equality, with the operands passed in reversed order.
                return new BooleanValue(Boolean.valueOf(!Conversions.strictEquals(args[1], args[0])));
            case 25:
                // <
                Preconditions.checkArgument(args.length == 2);
                // The operands go straight to lessThan in their given order.
                return new BooleanValue(Boolean.valueOf(Conversions.lessThan(args[0], args[1])));
            case 26: {
                // <=
                Preconditions.checkArgument(args.length == 2);
                Value left = args[0];
                Value right = args[1];
                // Applies the same string conversion and NaN rule as the >= case, but the result
                // is false only when right < left.
                if ((left instanceof HostValue) || (left instanceof ArrayValue) || (left instanceof FunctionValue)) {
                    left = new StringValue(Conversions.toStringValue(left));
                }
                if ((right instanceof HostValue) || (right instanceof ArrayValue) || (right instanceof FunctionValue)) {
                    right = new StringValue(Conversions.toStringValue(right));
                }
                boolean result = true;
                if (!((left instanceof StringValue) && (right instanceof StringValue)) && (Double.isNaN(Conversions.toNumber(left)) || Double.isNaN(Conversions.toNumber(right)))) {
                    result = false;
                } else if (Conversions.lessThan(right, left)) {
                    result = false;
                }
                return new BooleanValue(Boolean.valueOf(result));
            }
            case 27:
                // unary minus
                Preconditions.checkArgument(args.length == 1);
                // Converts the operand to a number and negates it; a NaN operand stays NaN.
                return new NumberValue(Double.valueOf(-Conversions.toNumber(args[0])));
            case 28:
                // logical not
                Preconditions.checkArgument(args.length == 1);
                // Returns the inverse of the operand's boolean conversion.
                return new BooleanValue(Boolean.valueOf(!Conversions.toBoolean(args[0])));
            default:
                // !=
                Preconditions.checkArgument(args.length == 2);
                return new BooleanValue(Boolean.valueOf(!Conversions.looseEquals(args[1], args[0])));
        }
    }
}
