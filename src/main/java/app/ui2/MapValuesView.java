/*
 * Shows the values of one of two map-like view models as a Collection. Each method switches on the
 * variant set by the constructor and casts the shared backing field to the matching type. Size and
 * clear go straight to the backing object, and both variants iterate through wrapper iterators.
 * For the booking details variant, value-based removal first tries the inherited iterator path. If
 * that throws UnsupportedOperationException, it falls back to matching entries and removing them
 * by key.
 */
package app.ui2;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapValuesView extends AbstractCollection {
  // 0: values of a CheckoutViewModel, 1: values of an AnimationBookingDetailsViewModel
  public final int variant;
  public final AbstractMap backing;

  @SuppressWarnings("unchecked")
  public MapValuesView(CheckoutViewModel mapAliasPairs) {
    this.variant = 0;
    this.backing = mapAliasPairs;
  }

  @SuppressWarnings("unchecked")
  public MapValuesView(AnimationBookingDetailsViewModel orderDigits) {
    this.variant = 1;
    this.backing = orderDigits;
  }

  @Override
  public final int size() {
    switch (this.variant) {
      case 0:
        // The checkout model is asked for its size directly, while the booking model reports the
        // size of its delegate field.
        return ((CheckoutViewModel) this.backing).size();
      default:
        return ((AnimationBookingDetailsViewModel) this.backing).delegate.size();
    }
  }

  @Override
  public final void clear() {
    switch (this.variant) {
      case 0:
        ((CheckoutViewModel) this.backing).clear();
        break;
      default:
        ((AnimationBookingDetailsViewModel) this.backing).clear();
        break;
    }
  }

  @Override
  public final Iterator iterator() {
    switch (this.variant) {
      case 0:
        CheckoutViewModel checkoutPriceInfo = (CheckoutViewModel) this.backing;
        Map map = checkoutPriceInfo.delegateMap();
        if (map != null) {
          return map.values().iterator();
        }
        // With no delegate map, iteration uses a ByteArrayHolder built on the model with mode 2.
        return new ByteArrayHolder(checkoutPriceInfo, 2);
      default:
        Iterator it = ((AnimationBookingDetailsViewModel) this.backing).entrySet().iterator();
        // The entry iterator is wrapped in a DeliveryInfoContinuation, and that wrapper decides
        // what each next call returns.
        return new DeliveryInfoContinuation(it, 0);
    }
  }

  @Override
  public boolean contains(Object o) {
    switch (this.variant) {
      case 1:
        return ((AnimationBookingDetailsViewModel) this.backing).containsValue(o);
      default:
        // Variant 0 uses AbstractCollection's linear scan over iterator().
        return super.contains(o);
    }
  }

  @Override
  public boolean isEmpty() {
    switch (this.variant) {
      case 1:
        return ((AnimationBookingDetailsViewModel) this.backing).isEmpty();
      default:
        return super.isEmpty();
    }
  }

  @Override
  public boolean remove(Object o) {
    int i = this.variant;
    Object obj = this.backing;
    switch (i) {
      case 1:
        AnimationBookingDetailsViewModel orderDigits = (AnimationBookingDetailsViewModel) obj;
        boolean z = true;
        try {
          // AbstractCollection.remove finds the value through iterator() and removes it through
          // that iterator, which throws UnsupportedOperationException when the iterator cannot
          // remove.
          return super.remove(o);
        } catch (UnsupportedOperationException e) {
          // Fall back to removing the first entry whose value matches
          Iterator it = orderDigits.entrySet().iterator();
          // Only the first match is removed: with entries a=1 and b=1 and o equal to 1, one key
          // goes and the other entry stays.
          while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (Equality.areEqual(o, entry.getValue())) {
              orderDigits.remove(entry.getKey());
              // Returning right after the map change means the entry iterator is never advanced
              // over a modified map.
              return true;
            }
          }
          z = false;
          return z;
        }
      default:
        return super.remove(o);
    }
  }

  @Override
  public boolean removeAll(Collection collection) {
    switch (this.variant) {
      case 1:
        AnimationBookingDetailsViewModel orderDigits = (AnimationBookingDetailsViewModel) this.backing;
        try {
          if (collection != null) {
            return super.removeAll(collection);
          }
          // A null collection throws NullPointerException, which the catch below does not handle.
          throw null;
        } catch (UnsupportedOperationException e) {
          // Collect the keys of matching values and remove them through the key view
          HashSet hashSet = new HashSet();
          for (Map.Entry entry : (Set<Map.Entry>) orderDigits.entrySet()) {
            if (collection.contains(entry.getValue())) {
              hashSet.add(entry.getKey());
            }
          }
          // Removing the collected keys through the owner's key collection drops every entry whose
          // value matches, including duplicate values under different keys.
          return orderDigits.owner.keyCollection().removeAll(hashSet);
        }
      default:
        return super.removeAll(collection);
    }
  }

  @Override
  public boolean retainAll(Collection collection) {
    switch (this.variant) {
      case 1:
        AnimationBookingDetailsViewModel orderDigits = (AnimationBookingDetailsViewModel) this.backing;
        try {
          if (collection != null) {
            return super.retainAll(collection);
          }
          throw null;
        } catch (UnsupportedOperationException e) {
          // Collect the keys of matching values and retain them through the key view
          HashSet hashSet = new HashSet();
          for (Map.Entry entry : (Set<Map.Entry>) orderDigits.entrySet()) {
            if (collection.contains(entry.getValue())) {
              hashSet.add(entry.getKey());
            }
          }
          // Keeping only the matched keys drops every entry whose value is absent from the
          // collection, and the result reports whether anything changed.
          return orderDigits.owner.keyCollection().retainAll(hashSet);
        }
      default:
        return super.retainAll(collection);
    }
  }
}
