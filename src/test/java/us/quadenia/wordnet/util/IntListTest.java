/*
 * Tests IntList: growth, insertion at the front, removal, search in a sorted list, prefixes and
 * ordering, the tail operations and string forms. Lists built with addElement can hold spare room
 * past their size, and several checks make sure that only the held elements count.
 */
package us.quadenia.wordnet.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class IntListTest {

  private static IntList list(int... values) {
    return new IntList(values);
  }

  @Test
  void growsAddsAtFrontAndRemoves() {
    IntList l = new IntList();
    for (int i = 1; i <= 10; i++) {
      // addElement returns the index where the value landed.
      assertEquals(i - 1, l.addElement(i));
    }
    l.addElementAtFront(0);
    assertEquals(11, l.size());
    assertEquals(10, l.elementAt(10));
    // An index past the end gives Integer.MIN_VALUE instead of throwing.
    assertEquals(Integer.MIN_VALUE, l.elementAt(11));
    l.removeFirst();
    l.removeLast();
    assertEquals("<1,2,3,4,5,6,7,8,9>", l.toString());
    // Built from an exact array with no spare room, so inserting at the front must grow the array.
    IntList packed = list(2, 3);
    packed.addElementAtFront(1);
    assertEquals("<1,2,3>", packed.toString());
  }

  @Test
  void searchFirstWhenSortedLooksOnlyAtHeldElements() {
    IntList l = list(3, 5, 5, 5, 7);
    // In a run of equal values, the index of the first one is returned: 1, not 2 or 3.
    assertEquals(1, l.searchFirstWhenSorted(5));
    assertEquals(0, l.searchFirstWhenSorted(3));
    assertTrue(l.searchFirstWhenSorted(4) < 0);
    // After removeLast the 7 may still sit in the array past the size, but it must not be found.
    l.removeLast();
    assertTrue(l.searchFirstWhenSorted(7) < 0);
    IntList spare = new IntList();
    spare.addElement(1);
    // The unused slots of the spare room must not be matched as zeros.
    assertTrue(spare.searchFirstWhenSorted(0) < 0);
  }

  @Test
  void prefixesAndOrder() {
    IntList l = list(1, 2);
    // A list is prefixed by itself and by the empty list, but not by a longer list or by null.
    assertTrue(l.isPrefixedBy(list(1)));
    assertTrue(l.isPrefixedBy(l));
    assertTrue(l.isPrefixedBy(list()));
    assertFalse(l.isPrefixedBy(list(2)));
    assertFalse(l.isPrefixedBy(list(1, 2, 3)));
    assertFalse(l.isPrefixedBy(null));
    // The order is lexicographic, and a list that is a prefix of another sorts first: <1,2> comes
    // before <1,2,0>.
    assertEquals(-1, l.compareTo(list(1, 3)));
    assertEquals(1, list(1, 3).compareTo(l));
    assertEquals(-1, l.compareTo(list(1, 2, 0)));
    assertEquals(1, list(1, 2, 0).compareTo(l));
    assertEquals(0, l.compareTo(list(1, 2)));
    IntList spare = new IntList();
    spare.addElement(1);
    spare.addElement(2);
    // Spare room does not affect comparison.
    assertEquals(0, spare.compareTo(l));
    assertEquals(0, l.compareTo(spare));
    assertThrows(ClassCastException.class, () -> l.compareTo("<1,2>"));
  }

  @Test
  void minusTailsAndAppend() {
    IntList p = list(1, 2, 3);
    IntList q = list(1, 2, 4, 5);
    // minus returns the common prefix, then the tail of p, then the tail of q: <1,2>, <3>, <4,5>.
    IntList[] parts = IntList.minus(p, q);
    assertEquals("<1,2> <3> <4,5>", parts[0] + " " + parts[1] + " " + parts[2]);
    assertNull(IntList.minus(p, null));
    // The two tails hold 1 and 2 elements, so 3.
    assertEquals(3, IntList.tailsSize(p, q));
    assertEquals(0, IntList.tailsSize(null, q));
    assertEquals("<1,2,3,1,2,4,5>", IntList.append(p, q).toString());
    assertEquals("<1,2,3>", IntList.append(p, null).toString());
    assertNull(IntList.append(null, null));
  }

  @Test
  void toStringForms() {
    assertEquals("<empty>", new IntList().toString());
    assertEquals("- nullIntArray -", IntList.toString(null));
    assertEquals("<7>", IntList.toString(new int[] {7}));
  }
}
