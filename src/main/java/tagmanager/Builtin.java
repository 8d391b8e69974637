/*
 * Implements the interpreter's built-in operations as one function object whose fixed opcode picks
 * a branch of a single switch in invoke. Each branch first checks its argument count and types
 * with checkArgument. It then either computes a value from its arguments with the Interpreter
 * conversion helpers (toNumber, toInteger, toStringValue, sum), or runs nested statement arrays
 * through resolve and executeAll against the shared MultiHolder state. Control signals travel back
 * as Constants values: BREAK stops loops and switches, while RETURN or a returning Constants is
 * passed outward unchanged so enclosing code can stop as well. ASSIGN and FOR only write symbols
 * that already exist in state, and any opcode without its own case runs the substring branch.
 */
package tagmanager;

import static app.dispatch6.MultiHolder.*;
import static java.lang.Double.isInfinite;
import static util.Checks.checkArgument;
import static util.Checks.checkNotNull;
import static tagmanager.Interpreter.executeAll;
import static tagmanager.Interpreter.isControl;
import static tagmanager.Interpreter.isEqual;
import static tagmanager.Interpreter.isNullish;
import static tagmanager.Interpreter.isTrue;
import static tagmanager.Interpreter.resolve;
import static tagmanager.Interpreter.sum;
import static tagmanager.Interpreter.toInteger;
import static tagmanager.Interpreter.toNumber;
import static tagmanager.Interpreter.toStringValue;

import app.dispatch6.MultiHolder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Built-in operations of the interpreter, selected by opcode.
 */
public final class Builtin extends BaseFunction {
  /**
   * Fixed at construction and read on every invoke call; a value not listed among the cases
   * selects the SUBSTRING branch.
   */
  public final int opcode;

  public Builtin(int opcode) {
    this.opcode = opcode;
  }

  /**
   * BLOCK and SWITCH resolve their statement elements themselves, and FOR and IF hand theirs to
   * executeAll; every other branch works directly on the values in args.
   */
  @Override
  public final Value invoke(MultiHolder state, Value... args) {
    switch (opcode) {
      case 15 /* ADD */:
        {
          // Constants other than UNDEFINED and NULL, which are the control markers, are rejected
          // with an exception before any conversion happens.
          checkArgument(args.length == 2);

          Value arg1 = args[0];
          Value arg2 = args[1];

          if ((arg1 instanceof Constants && arg1 != Constants.UNDEFINED && arg1 != Constants.NULL)
              || (arg2 instanceof Constants
                  && arg2 != Constants.UNDEFINED
                  && arg2 != Constants.NULL)) {
            throw new IllegalArgumentException("Illegal InternalType passed to Add.");
          }

          // Host objects, arrays and functions are turned into their string form first, so any one
          // of them forces the string branch below; for example, an array added to a number
          // concatenates.
          if (arg1 instanceof HostValue
              || arg1 instanceof ArrayValue
              || arg1 instanceof FunctionValue) {
            arg1 = new StringValue(toStringValue(arg1));
          }

          if (arg2 instanceof HostValue
              || arg2 instanceof ArrayValue
              || arg2 instanceof FunctionValue) {
            arg2 = new StringValue(toStringValue(arg2));
          }

          // Either side being a string yields concatenation, so "a" + 1 gives "a1"; otherwise both
          // operands, possibly booleans, null or undefined, go unchanged to sum.
          if (arg1 instanceof StringValue || arg2 instanceof StringValue) {
            return new StringValue(toStringValue(arg1) + toStringValue(arg2));
          } else {
            return new NumberValue(sum(arg1, arg2));
          }
        }

      case 3 /* APPLY */:
        {
          // Arguments are the receiver, the method name, and an array holding the call arguments.
          checkArgument(args.length == 3);
          checkArgument(args[1] instanceof StringValue);
          checkArgument(args[2] instanceof ArrayValue);

          Value obj = args[0];
          String key = ((StringValue) args[1]).value;
          ArrayList<Value> element = ((ArrayValue) args[2]).elements;

          // A key found directly in the receiver's properties map must hold a FunctionValue, which
          // is called with the array elements alone; any other value stored there is a type error.
          if (obj.properties != null && obj.properties.containsKey(key)) {
            Value property = obj.getProperty(key);
            if (!(property instanceof FunctionValue)) {
              throw new IllegalArgumentException("Apply TypeError: " + key + " is not a function");
            }
            FunctionValue function = (FunctionValue) property;
            return function.callable.call(
                state, element.toArray(new Value[element.size()]));
          }

          // Otherwise the key is looked up through hasProperty and getCallable, and the callable
          // receives the receiver in front of the elements. Copying the list keeps the caller's
          // ArrayValue from gaining that extra first element.
          if (!obj.hasProperty(key)) {
            throw new IllegalArgumentException(
                "Apply TypeError: object has no " + key + " property");
          }
          Callable f = obj.getCallable(key);
          // The object is inserted at the front of a copy of the elements list.
          element = new ArrayList<>(element);
          element.add(0, obj);
          return f.call(state, element.toArray(new Value[element.size()]));
        }

      case 4 /* ASSIGN */:
        {
          // Only an existing symbol can be updated; an unknown name throws instead of creating a
          // variable. The assigned value is returned as the result of the expression.
          checkArgument(args.length == 2);
          checkArgument(args[0] instanceof StringValue);

          String symbol = ((StringValue) args[0]).value;

          if (!state.hasSymbol(symbol)) {
            throw new IllegalStateException(
                "Attempting to assign to undefined variable " + symbol);
          }

          state.updateSymbol(symbol, args[1]);
          return args[1];
        }

      case 5 /* BLOCK */:
        {
          checkArgument(args.length == 1);
          checkArgument(args[0] instanceof ArrayValue);

          // Runs the statements until one of them breaks, continues or returns.
          Value outcome = Constants.UNDEFINED;
          ArrayList<Value> statements = ((ArrayValue) args[0]).elements;
          for (Value statement : statements) {
            Value r = resolve(state, statement);
            // Stops at the first statement that yields BREAK, RETURN, a returning Constants or
            // anything isControl accepts, and returns that signal. Ordinary statement results are
            // dropped, so a block that runs to the end yields UNDEFINED.
            if (r instanceof Constants
                && (r == Constants.BREAK || r == Constants.RETURN || ((Constants) r).returning
                    || isControl(r))) {
              outcome = r;
              break;
            }
          }
          return outcome;
        }

      case 6 /* ARRAY */:
        {
          // Arguments become elements in their given order, and no arguments gives an empty array;
          // control markers are rejected so they can never be stored in an array.
          ArrayList<Value> asList = new ArrayList<>();

          for (int i = 0; i < args.length; i++) {
            Value arg = args[i];

            checkArgument(
                !(arg instanceof Constants) || arg == Constants.UNDEFINED || arg == Constants.NULL);
            asList.add(arg);
          }

          return new ArrayValue(asList);
        }

      case 7 /* CREATE_OBJECT */:
        {
          // Arguments are read as alternating key and value pairs, and each key is turned into a
          // string. With an odd count the trailing key is skipped: 5 arguments visit i = 0 and 2,
          // giving two entries. A repeated key keeps the later value through HashMap.put.
          HashMap<String, Value> map = new HashMap<>();
          for (int i = 0; i < args.length - 1; i += 2) {
            String key = toStringValue(args[i]);
            Value val = args[i + 1];
            if (val instanceof Constants
                && val != Constants.NULL
                && val != Constants.UNDEFINED) {
              throw new IllegalStateException("Illegal InternalType found in CreateObject.");
            }
            map.put(key, val);
          }
          return new HostValue(map);
        }

      case 8 /* LAST */:
        // Returns the final argument, and at least one argument is required.
        checkArgument(args.length > 0);
        return args[args.length - 1];

      case 9 /* FOR */:
        {
          // The loop variable must already exist in state. Each value from the iterable's
          // valueIterator is written to it before the body is run through executeAll.
          checkArgument(args.length == 3);
          checkArgument(args[0] instanceof StringValue);

          final String symbol = ((StringValue) args[0]).value;
          checkArgument(state.hasSymbol(symbol));

          Value iterable = args[1];
          checkNotNull(iterable);

          Value block = args[2];
          checkArgument(block instanceof ArrayValue);
          ArrayList<Value> loop = ((ArrayValue) block).elements;

          Iterator<Value> valueIterator = iterable.valueIterator();
          while (valueIterator.hasNext()) {
            state.updateSymbol(symbol, valueIterator.next());

            Constants result = executeAll(state, loop);

            // BREAK ends the loop with UNDEFINED, a returning result is passed out at once, and
            // any other result moves on to the next value.
            if (result == Constants.BREAK) {
              break;
            } else if (result.returning) {
              return result;
            }
          }
          return Constants.UNDEFINED;
        }

      case 10 /* GET */:
        {
          // The target may be any string or any non-nullish value, and neither operand may be a
          // control value; the property is always turned into a string key.
          checkArgument(args.length == 2 &&
              (args[0] instanceof StringValue || !isNullish(args[0])));
          checkArgument(!isControl(args[0]));
          checkArgument(!isControl(args[1]));

          Value object = args[0];
          Value property = args[1];
          String key = toStringValue(property);

          // On arrays, "length" gives the element count. A numeric key indexes only when it is the
          // canonical integer string: "2" reads element 2, but "2.0" or "02" fall through to
          // getProperty. If getElement gives UNDEFINED, the lookup also falls through to
          // getProperty with the same key.
          if (object instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) object;
            if ("length".equals(key)) {
              return new NumberValue((double) array.elements.size());
            }

            double index = toNumber(property);
            if (index == Math.floor(index) && key.equals(Integer.toString((int) index))) {
              Value element = array.getElement((int) index);
              if (element != Constants.UNDEFINED) {
                return element;
              }
            }
          } else if (object instanceof StringValue) {
            // On strings, only "length" or a canonical in-range index gives a value, as a
            // one-character string; "abc" with key 1 gives "b". Every other key, including 3 here,
            // gives UNDEFINED without consulting getProperty.
            String string = ((StringValue) object).value;
            if ("length".equals(key)) {
              return new NumberValue((double) string.length());
            }
            double index = toNumber(property);
            if (index == Math.floor(index)) {
              int i = (int) index;

              if (key.equals(Integer.toString(i)) && i >= 0 && i < string.length()) {
                  return new StringValue(String.valueOf(string.charAt(i)));
              }
            }
            return Constants.UNDEFINED;
          }

          return object.getProperty(key);
        }

      case 11 /* IF */:
        {
          // The condition is tested with isTrue. The then-branch and the optional else-branch are
          // statement arrays, and a false condition with no else runs an empty list.
          checkArgument(args.length == 2 || args.length == 3);
          checkArgument(args[1] instanceof ArrayValue);
          if (args.length == 3) {
            checkArgument(args[2] instanceof ArrayValue);
          }

          ArrayList<Value> flow;
          if (isTrue(args[0])) {
            flow = ((ArrayValue) args[1]).elements;
          } else if (args.length > 2) {
            flow = ((ArrayValue) args[2]).elements;
          } else {
            flow = new ArrayList<>();
          }

          Constants result = executeAll(state, flow);

          // Only a result that isControl accepts escapes the if; any other outcome of the branch
          // becomes UNDEFINED.
          if (isControl(result)) {
            return result;
          }
          return Constants.UNDEFINED;
        }

      case 12 /* RETURN */:
        {
          // Wraps the returned value, or UNDEFINED when no argument is given, in a new Constants
          // instance for the enclosing code to pass outward.
          checkArgument(args.length <= 1);
          Value result2 = args.length > 0 ? args[0] : Constants.UNDEFINED;
          return new Constants(result2);
        }

      case 13 /* SET_PROPERTY */:
        {
          checkArgument(args.length == 3);

          Value obj = args[0];
          Value key = args[1];
          Value value = args[2];

          // The target may not be NULL or UNDEFINED, and none of the three operands may be a
          // control value. Every path returns the value being stored.
          checkArgument(!(obj == Constants.NULL));
          checkArgument(!(obj == Constants.UNDEFINED));
          checkArgument(!isControl(obj));
          checkArgument(!isControl(key));
          checkArgument(!isControl(value));

          if (!isNullish(obj)) {
            String property = toStringValue(key);

            if (obj instanceof HostValue) {
              // A sealed host object ignores the write without an error, and the value is still
              // returned.
              if (!((HostValue) obj).sealed) {
                obj.setProperty(property, value);
              }
            } else if (obj instanceof ArrayValue) {
              ArrayValue array = (ArrayValue) obj;
              // Writing "length" resizes the array through setLength. The value must be finite and
              // whole, so 3 is accepted and 2.5 fails checkArgument.
              if ("length".equals(property)) {
                double size = toNumber(value);
                checkArgument(!Double.isInfinite(size) && size == Math.floor(size));
                array.setLength((int) size);
                return value;
              }
              // A canonical non-negative integer key writes an element. An index past the end
              // first grows the array to index + 1, so writing index 5 into a 2-element array
              // leaves length 6. Any other key becomes an ordinary property.
              double index = toNumber(key);
              if (!Double.isInfinite(index) && index >= 0 && property.equals(Integer.toString((int) index))) {
                if (index < 0) {
                  throw new IndexOutOfBoundsException();
                }
                ArrayList<Value> elements = array.elements;
                if (index >= elements.size()) {
                  array.setLength((int) index + 1);
                }
                elements.set((int) index, value);
                return value;
              }
              obj.setProperty(property, value);
            } else {
              obj.setProperty(property, value);
            }
          }

          return value;
        }

      case 14 /* SWITCH */:
        {
          // Arguments are the discriminant, the case expressions, and the statements, with one
          // statement per case plus an optional trailing default.
          checkArgument(args.length == 3);
          checkArgument(args[1] instanceof ArrayValue);
          checkArgument(args[2] instanceof ArrayValue);

          Value conditional = args[0];
          ArrayList<Value> cases = ((ArrayValue) args[1]).elements;
          ArrayList<Value> statements = ((ArrayValue) args[2]).elements;

          // At most one statement more than there are cases is allowed; that extra statement is
          // the default.
          checkArgument(statements.size() <= cases.size() + 1);

          boolean found = false;

          for (int i = 0; i < cases.size(); i++) {
            // Case expressions are resolved in order and compared with isEqual. Once a matched
            // statement yields a non-Constants value, found stays true, so later statements run
            // without their case expressions being evaluated, which gives fall-through. A return
            // signal is passed out, and BREAK ends the switch with UNDEFINED.
            if (found || isEqual(conditional, resolve(state, cases.get(i)))) {
              Value r = resolve(state, statements.get(i));
              if (r instanceof Constants) {
                if (r == Constants.RETURN || ((Constants) r).returning) {
                  return r;
                } else if (r == Constants.BREAK) {
                  return Constants.UNDEFINED;
                }
              } else {
                found = true;
              }
            }
          }

          // The trailing default runs after the case loop whenever it exists and nothing returned
          // or broke earlier, whether or not a case matched. Only a return signal from it is
          // passed outward.
          if (cases.size() < statements.size()) {
            Value thiz = resolve(state, statements.get(statements.size() - 1));
            if (thiz instanceof Constants) {
              if (thiz == Constants.RETURN || ((Constants) thiz).returning) {
                return thiz;
              }
            }
          }

          return Constants.UNDEFINED;
        }

      case 2 /* TYPE_OF */:
        {
          // InternalValue and control values are rejected. UNDEFINED is tested first, and any
          // value that is not a boolean, number, string or function reports "object".
          checkArgument(args.length == 1);
          checkArgument(!(args[0] instanceof InternalValue));
          checkArgument(!isControl(args[0]));

          String type;

          Value first = args[0];
          if (first == Constants.UNDEFINED) {
            type = "undefined";
          } else if (first instanceof BooleanValue) {
            type = "boolean";
          } else if (first instanceof NumberValue) {
            type = "number";
          } else if (first instanceof StringValue) {
            type = "string";
          } else if (first instanceof FunctionValue) {
            type = "function";
          } else {
            type = "object";
          }

          return new StringValue(type);
        }

      case 0:
        // Takes exactly two arguments and returns the first; the second is discarded.
        checkArgument(args.length == 2);
        return args[0];

      case 1:
        // Takes exactly one argument and returns it unchanged.
        checkArgument(args.length == 1);
        return args[0];

      case 16 /* DIVIDE */:
        {
          // Edge cases are settled by hand before the plain division. A NaN operand, or infinity
          // divided by infinity, gives NaN. Infinity over a finite number gives an infinity whose
          // sign comes from the XOR of the operand signs. A finite number over infinity gives 0,
          // 0/0 gives NaN, and 0 over anything else gives 0. A nonzero number over zero gives a
          // signed infinity. Double.compare ranks -0.0 below zero, so 5 divided by -0.0 gives
          // -Infinity.
          checkArgument(args.length == 2);
          double arg1 = toNumber(args[0]);
          double arg2 = toNumber(args[1]);
          if (Double.isNaN(arg1) || Double.isNaN(arg2)) {
            return new NumberValue(Double.NaN);
          } else if (isInfinite(arg1) && isInfinite(arg2)) {
            return new NumberValue(Double.NaN);
          }

          boolean negative1 = Double.compare(arg1, 0d) < 0;
          boolean negative2 = Double.compare(arg2, 0d) < 0;
          boolean resultNegative = negative1 ^ negative2;

          if (isInfinite(arg1) && !isInfinite(arg2)) {
            return new NumberValue(resultNegative
                            ? Double.NEGATIVE_INFINITY
                            : Double.POSITIVE_INFINITY);
          } else if (!isInfinite(arg1) && isInfinite(arg2)) {
            return new NumberValue(0d);
          } else if (arg1 == 0) {
            return arg2 == 0 ? new NumberValue(Double.NaN) : new NumberValue(0d);
          } else if (!isInfinite(arg1) && arg1 != 0 && arg2 == 0) {
            return new NumberValue(resultNegative
                            ? Double.NEGATIVE_INFINITY
                            : Double.POSITIVE_INFINITY);
          }
          return new NumberValue(arg1 / arg2);
        }

      case 18 /* MULTIPLY */:
        {
          // A NaN operand, or infinity times zero, gives NaN, and two finite operands multiply
          // normally. Otherwise an operand is infinite and the result is an infinity signed by the
          // XOR of the operand signs; for example, -2 times Infinity gives -Infinity.
          checkArgument(args.length == 2);
          double arg1 = toNumber(args[0]);
          double arg2 = toNumber(args[1]);
          if (Double.isNaN(arg1) || Double.isNaN(arg2)) {
            return new NumberValue(Double.NaN);
          } else if ((isInfinite(arg1) && arg2 == 0) || (arg1 == 0 && isInfinite(arg2))) {
            return new NumberValue(Double.NaN);
          } else if (!isInfinite(arg1) && !isInfinite(arg2)) {
            return new NumberValue(arg1 * arg2);
          }
          boolean resultNegative = (Double.compare(arg1, 0d) < 0) ^ (Double.compare(arg2, 0d) < 0);
          return new NumberValue(resultNegative
                          ? Double.NEGATIVE_INFINITY
                          : Double.POSITIVE_INFINITY);
        }

      case 17 /* REMAINDER */:
        {
          // A NaN operand, an infinite dividend or a zero divisor gives NaN. A finite dividend
          // with an infinite divisor, or a zero dividend, returns the dividend itself. Otherwise
          // Java % applies, and its sign follows the dividend, so -7 % 3 gives -1.
          checkArgument(args.length == 2);
          double arg1 = toNumber(args[0]);
          double arg2 = toNumber(args[1]);
          if (Double.isNaN(arg1) || Double.isNaN(arg2)) {
            return new NumberValue(Double.NaN);
          } else if (isInfinite(arg1) || arg2 == 0) {
            return new NumberValue(Double.NaN);
          } else if (!isInfinite(arg1) && isInfinite(arg2)) {
            return new NumberValue(arg1);
          } else if (arg1 == 0 && arg2 != 0 && !isInfinite(arg2)) {
            return new NumberValue(arg1);
          }
          return new NumberValue(arg1 % arg2);
        }

      case 19 /* SUBTRACT */:
        {
          // Negates the numeric form of the right operand and reuses sum, so 7 - 2 is computed as
          // sum(7, -2).
          checkArgument(args.length == 2);
          double arg2 = toNumber(args[1]);
          arg2 = -arg2;
          return new NumberValue(sum(args[0], new NumberValue(arg2)));
        }

      case 20 /* CHAR_AT */:
        {
          boolean argsLengthIsOneOrTwo = args.length == 1 || args.length == 2;
          checkArgument(argsLengthIsOneOrTwo);
          checkArgument(args[0] instanceof StringValue);

          String thiz = ((StringValue) args[0]).value;
          // The index comes from toInteger and defaults to 0. An out-of-range index gives an empty
          // string, and that includes huge values, because the int cast saturates.
          int index = args.length == 2 ? (int) toInteger(args[1]) : 0;

          if (index >= 0 && index < thiz.length()) {
            return new StringValue(String.valueOf(thiz.charAt(index)));
          }
          return new StringValue("");
        }

      case 21 /* CONCAT */:
        {
          checkArgument(args.length > 0);
          checkArgument(args[0] instanceof StringValue);

          // The receiver string is followed by the string form of each later argument, in order.
          String thiz = ((StringValue) args[0]).value;
          StringBuilder concatenated = new StringBuilder(thiz);

          for (int i = 1; i < args.length; i++) {
            concatenated.append(toStringValue(args[i]));
          }
          return new StringValue(concatenated.toString());
        }

      case 22 /* INDEX_OF */:
        {
          boolean argsLengthIsTwoOrThree = args.length == 2 || args.length == 3;
          checkArgument(argsLengthIsTwoOrThree);
          checkArgument(args[0] instanceof StringValue);

          String thiz = ((StringValue) args[0]).value;
          String searchValue = toStringValue(args[1]);

          // The start position is clamped to [0, length], so -5 searches from the beginning and
          // 100 searches only at the end; no match gives -1.
          double start = args.length < 3 ? 0d : toInteger(args[2]);
          int returnVal =
              thiz.indexOf(
                  searchValue,
                  (int) Math.min(Math.max(start, 0d), (double) thiz.length()));

          return new NumberValue((double) returnVal);
        }

      case 23 /* LAST_INDEX_OF */:
        {
          boolean argsLengthIsTwoOrThree = args.length == 2 || args.length == 3;
          checkArgument(argsLengthIsTwoOrThree);
          checkArgument(args[0] instanceof StringValue);

          String thiz = ((StringValue) args[0]).value;
          String searchValue = toStringValue(args[1]);

          // The start defaults to +Infinity, and a NaN position keeps that default. After
          // clamping, the whole string is searched; a negative start becomes 0, so "abab" searched
          // for "ab" from -1 gives 0.
          double start = Double.POSITIVE_INFINITY;
          if (args.length == 3 && !Double.isNaN(toNumber(args[2]))) {
            start = toInteger(args[2]);
          }
          int returnVal =
              thiz.lastIndexOf(
                  searchValue,
                  (int) Math.min(Math.max(start, 0d), (double) thiz.length()));

          return new NumberValue((double) returnVal);
        }

      case 24 /* MATCH */:
        {
          boolean argsLengthIsOneOrTwo = args.length == 1 || args.length == 2;
          checkArgument(argsLengthIsOneOrTwo);
          checkArgument(args[0] instanceof StringValue);

          String thiz = ((StringValue) args[0]).value;
          // The pattern uses java.util.regex syntax, and an invalid one makes Pattern.compile
          // throw. Only the full text of the first match is returned, as a one-element array, and
          // no match gives NULL.
          String regExp = args.length >= 2 ? toStringValue(args[1]) : "";

          Pattern pattern = Pattern.compile(regExp);
          Matcher matcher = pattern.matcher(thiz);

          Value match = Constants.NULL;
          if (matcher.find()) {
            ArrayList<Value> elements = new ArrayList<>();
            elements.add(new StringValue(matcher.group()));
            match = new ArrayValue(elements);
          }
          return match;
        }

      case 25 /* REPLACE */:
      {
        // Only the first literal occurrence is replaced, because indexOf is used rather than a
        // regex: "a-b-c" with "-" and "+" gives "a+b-c". A missing replacement is UNDEFINED and
        // goes through toStringValue.
        int length = args.length;
        checkArgument(length > 0 && length <= 3);
        checkArgument(args[0] instanceof StringValue);

        String thiz = ((StringValue) args[0]).value;
        Value result;
        if (length == 1) {
          result = new StringValue(thiz);
        } else {
          String searchValue = toStringValue(args[1]);
          Value replaceValue = length >= 3 ? args[2] : Constants.UNDEFINED;

          int index = thiz.indexOf(searchValue);

          if (index == -1) {
            result = new StringValue(thiz);
          } else {
            // A function replacement is called with the searched text, its position and the whole
            // string, and its result is turned into a string before splicing.
            if (replaceValue instanceof FunctionValue) {
              FunctionValue func = (FunctionValue) replaceValue;
              replaceValue = func.callable.call(state,
                      new StringValue(searchValue),
                      new NumberValue((double) index),
                      new StringValue(thiz));
            }
            String replacement = toStringValue(replaceValue);

            result = new StringValue(
                    thiz.substring(0, index) + replacement
                    + thiz.substring(index + searchValue.length()));
          }
        }
        return result;
      }
      case 26 /* SEARCH */:
        {
          boolean argsLengthIsOneOrTwo = args.length == 1 || args.length == 2;
          checkArgument(argsLengthIsOneOrTwo);
          checkArgument(args[0] instanceof StringValue);

          String thiz = ((StringValue) args[0]).value;
          // The pattern uses java.util.regex syntax. The result is the start of the first match,
          // or -1 when nothing matches.
          String regExp = args.length >= 2 ? toStringValue(args[1]) : "";

          Pattern pattern = Pattern.compile(regExp);
          Matcher matcher = pattern.matcher(thiz);

          NumberValue match;
          if (matcher.find()) {
            match = new NumberValue((double) matcher.start());
          } else {
            match = new NumberValue(-1d);
          }
          return match;
        }

      case 27 /* SLICE */:
        {
          boolean argsLengthIsOneOrTwoOrThree = args.length > 0 && args.length <= 3;
          checkArgument(argsLengthIsOneOrTwoOrThree);
          checkArgument(args[0] instanceof StringValue);

          String thiz = ((StringValue) args[0]).value;
          double beginSlice = args.length < 2 ? 0d : toInteger(args[1]);
          double endSlice = thiz.length();

          // An explicit UNDEFINED end keeps the default of the full length.
          if (args.length == 3 && args[2] != Constants.UNDEFINED) {
            endSlice = toInteger(args[2]);
          }

          // Normalize the indices to be in the range [0,thiz.length]. Negative indices are
          // interpreted as an offset from the end of the string.
          int beginIndex =
              (int)
                  (beginSlice < 0
                      ? Math.max(thiz.length() + beginSlice, 0d)
                      : Math.min(beginSlice, thiz.length()));
          int endIndex =
              (int)
                  (endSlice < 0
                      ? Math.max(thiz.length() + endSlice, 0d)
                      : Math.min(endSlice, thiz.length()));

          // The result has length max(0, endIndex-beginIndex). Compute it this way to ensure the
          // length is non-negative.
          endIndex = Math.max(0, endIndex - beginIndex) + beginIndex;

          // For example, "hello" sliced from -3 gives begin 2 and end 5, so "llo". Slicing from 4
          // to 1 raises end to 4 and yields an empty string.
          return new StringValue(thiz.substring(beginIndex, endIndex));
        }

      case 28 /* SPLIT */:
        {
          boolean argsLengthIsOneOrTwo = args.length == 1 || args.length == 2;
          checkArgument(argsLengthIsOneOrTwo);

          checkArgument(args[0] instanceof StringValue);

          ArrayList<Value> elements = new ArrayList<>();
          // With no separator, the result is a one-element array holding the original string
          // value.
          if (args.length == 1) {
            elements.add(args[0]);
          } else {
            String thiz = ((StringValue) args[0]).value;
            String separator = toStringValue(args[1]);
            boolean isEmpty = separator.isEmpty();
            // String.split treats the separator as a regex. A non-empty separator uses limit -1,
            // which keeps trailing empty parts, so "a,b," gives "a", "b" and an empty third
            // element. An empty separator uses limit 0 and drops a leading empty part, so "abc"
            // gives "a", "b" and "c".
            String[] split = thiz.split(separator, !isEmpty ? -1 : 0);
            int index = isEmpty ? (split.length > 0 && split[0].isEmpty() ? 1 : 0) : 0;
            for (int i = index; i < split.length; i++) {
              elements.add(new StringValue(split[i]));
            }
          }
          return new ArrayValue(elements);
        }

      default /* SUBSTRING */:
        {
          checkArgument(args.length > 0 && args.length <= 3);
          checkArgument(args[0] instanceof StringValue);

          String thiz = ((StringValue) args[0]).value;
          // Both indices go through toInteger, with a missing begin passed as UNDEFINED; an
          // explicit UNDEFINED end keeps the full length.
          int beginIndex = (int) toInteger(args.length < 2 ? Constants.UNDEFINED : args[1]);
          int endIndex = thiz.length();
          if (args.length == 3 && args[2] != Constants.UNDEFINED) {
            endIndex = (int) toInteger(args[2]);
          }

          // Both indices are clamped to [0, length] and then swapped if they are reversed, so
          // "hello" from 4 to 1 gives "ell", and a negative begin acts as 0.
          beginIndex = Math.min(Math.max(beginIndex, 0), thiz.length());
          endIndex = Math.min(Math.max(endIndex, 0), thiz.length());

          int tmp = Math.min(beginIndex, endIndex);
          endIndex = Math.max(beginIndex, endIndex);
          beginIndex = tmp;
          return new StringValue(thiz.substring(beginIndex, endIndex));
        }
    }
  }
}
