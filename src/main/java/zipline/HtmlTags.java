/*
 * Helpers for composed text code: a lookup from numeric codes to HTML tag names, a string-resource
 * read wrapped in a replace group, and small string and hash builders. The methods share no state
 * and can be called in any order.
 */
package zipline;

import androidx.compose.runtime.Composer;


import java.util.List;
import java.util.Map;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class HtmlTags {
  
  /**
   * Maps codes 1 to 87 to names: 1 gives "NONE", and 2 through 87 give tag names in alphabetical
   * order, so 2 is "a" and 87 is "var".
   */
  public static String tagName(int i) {
    switch (i) {
      case 1: return "NONE";
      case 2: return "a";
      case 3: return "abbr";
      case 4: return "acronym";
      case 5: return "address";
      case 6: return "applet";
      case 7: return "area";
      case 8: return "b";
      case 9: return "base";
      case 10: return "basefont";
      case 11: return "bdo";
      case 12: return "big";
      case 13: return "blockquote";
      case 14: return "body";
      case 15: return "br";
      case 16: return "button";
      case 17: return "caption";
      case 18: return "cite";
      case 19: return "code";
      case 20: return "col";
      case 21: return "colgroup";
      case 22: return "dd";
      case 23: return "del";
      case 24: return "dfn";
      case 25: return "div";
      case 26: return "dl";
      case 27: return "dt";
      case 28: return "em";
      case 29: return "fieldset";
      case 30: return "font";
      case 31: return "form";
      case 32: return "frame";
      case 33: return "frameset";
      case 34: return "h1";
      case 35: return "h2";
      case 36: return "h3";
      case 37: return "h4";
      case 38: return "h5";
      case 39: return "h6";
      case 40: return "head";
      case 41: return "hr";
      case 42: return "html";
      case 43: return "i";
      case 44: return "iframe";
      case 45: return "img";
      case 46: return "input";
      case 47: return "ins";
      case 48: return "kbd";
      case 49: return "label";
      case 50: return "legend";
      case 51: return "li";
      case 52: return "link";
      case 53: return "map";
      case 54: return "meta";
      case 55: return "noscript";
      case 56: return "object";
      case 57: return "ol";
      case 58: return "optgroup";
      case 59: return "option";
      case 60: return "p";
      case 61: return "param";
      case 62: return "pre";
      case 63: return "q";
      case 64: return "s";
      case 65: return "samp";
      case 66: return "script";
      case 67: return "select";
      case 68: return "small";
      case 69: return "span";
      case 70: return "strike";
      case 71: return "strong";
      case 72: return "style";
      case 73: return "sub";
      case 74: return "sup";
      case 75: return "table";
      case 76: return "tbody";
      case 77: return "td";
      case 78: return "textarea";
      case 79: return "tfoot";
      case 80: return "th";
      case 81: return "thead";
      case 82: return "title";
      case 83: return "tr";
      case 84: return "tt";
      case 85: return "u";
      case 86: return "ul";
      case 87: return "var";
      // Any code outside 1 to 87, including 0, throws a NullPointerException, since throwing null
      // does that.
      default: throw null;
    }
  }
  
  /**
   * Reads the string resource with the given id inside a replace group keyed by argIndex, passing
   * arg as the composer for the lookup. The group is ended before returning so the group stack
   * stays balanced.
   */
  public static final String formatComposed(Composer composer, int argIndex, int stringResId, Composer arg, boolean unaryMinus) {
    composer.startReplaceGroup(argIndex);
    String someString = StringResources_androidKt.stringResource(stringResId, arg, 0);
    // The runtime's end of a replace group (ComposerImpl ends it as a non-node group); the flag is not
    // needed through the public Composer.
    composer.endReplaceGroup();
    return someString;
  }
  
  /**
   * Puts the flag's text between the parts: ("id=", ";", true) gives "id=true;".
   */
  public static final String concatWithFlag(String part1, String part2, boolean start) {
    StringBuilder sb = new StringBuilder(part1);
    sb.append(start);
    sb.append(part2);
    return sb.toString();
  }
  
  /**
   * Writes each list's toString, then the separator and suffix, into sb in order: [1, 2], ", ",
   * [3], ")" gives "[1, 2], [3])".
   */
  public static final void appendLists(StringBuilder sb, List list1, String separator, List list2, String suffix) {
    sb.append(list1);
    sb.append(separator);
    sb.append(list2);
    sb.append(suffix);
  }
  
  /**
   * Returns (map hash + a) * b, with int overflow wrapping: a = 1, map hash 10 and b = 31 give 11
   * * 31 = 341.
   */
  public static final int combineHash(int a, Map map, int b) {
    int sum = map.hashCode() + a;
    return sum * b;
  }
}
