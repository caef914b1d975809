/*
 * Stores ints in a growable array where only the first _ins slots hold elements. The insertion
 * index marks the end of the list, and hasMinimumSize reports when the array is full. Adding to a
 * full list reallocates it 1.5 times larger; packList trims it back to exactly the number of
 * elements. getContent, toString and append pack before reading. Static helpers split two lists at
 * their common prefix, size the remaining tails, join lists and format int arrays as <a,b,c>.
 */
package us.quadenia.wordnet.util;

import java.util.Arrays;

/** Instances of this class allow a comfortable management
 * of arrays of a single type of primitive object.
 */
 public class IntList implements Comparable, Cloneable {
	/* ************************************************************************ */
	//  							Constants
	/* ************************************************************************ */
	private static int INITIAL_SIZE = 4;
	/**
	 * Growth factor for a full array: a capacity of 4 grows to 6, then 9, then 13.
	 */
	private static float INCREMENT_FACTOR = 1.5f;

        /**
         * Backing array, whose length is the capacity. Slots from _ins up to the end hold stale or
         * zero values.
         */
        private int[] _content = null;
	/** Index where the next element will be inserted.
	 */
	private int _ins = Integer.MIN_VALUE;
	
	/* ************************************************************************ */
	// 	                        Constructors
	/* ************************************************************************ */
	/**
	 * Constructs an empty IntList instance.
	 */
	public IntList() {
		// An empty list starts with a capacity of INITIAL_SIZE (4).
		_content = new int[INITIAL_SIZE];
		_ins = 0;
	}

	/**
	 * Constructs an empty IntList instance capable
	 * to hold at least initialSize elements.
	 * The minimum size ever for it is INITIAL_SIZE.
	 * By providing the initial size parameter allows to reduce
	 * the number of creations of new IntList instances.
	 * 
	 * @param initialSize ensures that the list will hold
	 * at least initialSize elements.
	 */
	public IntList(int initialSize) {
		// Requests below INITIAL_SIZE are raised to it, so IntList(2) still gets a capacity of 4.
		_content = new int[Math.max(initialSize, INITIAL_SIZE)];
		_ins = 0;
	}

	/** Creates a new IntList object containing the ints from a normal java int [].
	 */
	public IntList(int[] content) {
		// The input is cloned, so later changes to the caller's array do not reach the list. With
		// a null argument, _content stays null and _ins stays at Integer.MIN_VALUE.
		if (content != null) {
			_content = content.clone();
			_ins = content.length;
		} else {
			System.out.println("--- Error: attempting to create a new IntList object with a null int[].");
		}
	}
	
	/* ************************************************************************ */
	// 	                         Methods
	/* ************************************************************************ */
	public int[] getContent() {
		// Packing first makes the array length equal size(). The array returned is the list's own
		// backing array, so writes to it show up in the list.
		packList();
		return _content;
	}
	
	/**
	 * Gets the element at the given position.
	 * If the index is wrong, Integer.MIN_VALUE is returned.
	 * 
	 * @param index   index of the desired element.
	 * @return element at the given position.
	 */
	public int elementAt(int index) {
		// Out-of-range indexes return Integer.MIN_VALUE, the same value a stored Integer.MIN_VALUE
		// would return.
		return (index < _ins && index >= 0) ?  _content[index]: Integer.MIN_VALUE;
	}

	/**
	 * Adds the element to the list.
	 * 
	 * @param element  element to add.
	 * @return the index of the last element in the list (array)
	 * a.k.a # elements in the list -1.
	 */
	public int addElement(int element) {
		if(hasMinimumSize()) {
			// Math.max with length + 1 guarantees growth when 1.5 times the length rounds to no
			// increase, as after packing an empty or one-element list: lengths 0 and 1 both grow
			// by one.
			int length = Math.max((int) (_content.length * INCREMENT_FACTOR), _content.length + 1);
			int[] oldContent = _content;
			_content = new int[length];
			System.arraycopy(oldContent, 0, _content, 0, oldContent.length);
			_ins = oldContent.length;
		}
		_content[_ins++] = element;
		// The return value is the index the element was just written to.
		return size()-1;
	}
	
	
	/**
	 * Adds a new element at the very front of the list,
	 * shifting all the elements forward in one position.
	 * It is an uncommon expensive operation, be careful.
	 * 
	 * @param element  the element to add at the very first
	 * position in the list.
	 */
	public void addElementAtFront(int element) {
		if(hasMinimumSize()) {
			int length = Math.max((int) (_content.length * INCREMENT_FACTOR), _content.length + 1);
			int[] oldContent = _content;
			_content = new int[length];
			System.arraycopy(oldContent, 0, _content, 0, oldContent.length);
			_ins = oldContent.length;
		}
		// The shift runs from the end backwards so each element moves before its slot is
		// overwritten. The check above guarantees room for one more element.
		for(int i=_ins-1; i>=0; i--) {
			_content[i+1] = _content[i];
		}
		_content[0] = element;
		_ins++;
	}

	/**
	 * Adds a set of elements at the end of the current list.
	 * 
	 * @param elements  vector containing the elements to be appended to the current list.
	 */
	public void addAll(int[] elements) {
		if(elements != null) {
			for(int i=0; i<elements.length; i++) {
				addElement(elements[i]);
			}
		}
	}

	/** Gets the last element in the list
	 *  without removing it.
	 * 
	 * @return last element of the list.
	 */
	public int last() {
		return _ins > 0 ?  _content[_ins-1]: Integer.MIN_VALUE;
	}

	/** Removes the last element without
	 *  returning it.
	 *
	 */
	public void removeLast() {
		// Only the count shrinks; the removed value stays in the array until it is overwritten.
		if(_ins > 0)
			_ins--;
	}

	/**
	 * Removes the very first element of the list.
	 * It is an expensive operation.
	 */
	public void removeFirst() {
		// Every remaining element moves one slot left, so the cost grows with the list size.
		if(_ins > 0) {
			for(int i=0; i<_ins-1; i++) {
				_content[i] = _content[i+1];
			}
			_ins--;
		}
		
	}

	/**
	 * Tells if this list has any contents.
	 * 
	 * @return true  if this list is empty, false otherwise.
	 */
	public boolean isEmpty() {
		return (_ins == 0);
	}
	
	/**
	 * Tell whether the array size for this list is the 
	 * minimum possible one.  That is, if its internal array
	 * must be resized when the next element is added.
	 * 
	 * @return true  if the array size must be
	 * increased when the next element is to be added.
	 */
	public boolean hasMinimumSize() {
		// True when the next add must reallocate. After packList it is always true.
		return (_ins == _content.length);
	}
	
	/** Gets the number of elements this list holds.
	 * 
	 * @return number of elements this list holds.
	 */
	public int size() {
		return _ins;
	}
	
	/** Shrinks the internal array of this list to the number of
	 *  elements it holds, so that hasMinimumSize() becomes true.
	 *  Beware of using it frequently with no need.
	 * 
	 */
	public void packList() {
		// An empty list packs to a zero-length array, and the next addElement grows it to length
		// 1.
		if(! hasMinimumSize()) {
			int[] oldContent = _content;
			_content = new int[_ins];
			int i = 0;
			while (i < _content.length) {
				_content[i] = oldContent[i++];
			}
		}
	}

	/**
	 * Tells whether this list contains the given value or not.
	 * 
	 * @param value  the value being searched in this list.
	 * @return true  if the value is found in this list.
	 */
	public boolean contains(int value) {
		boolean result = false;
		
		for(int i=0; i<_ins; i++) {
			if(_content[i] == value) {
				result = true;
				break;
			}
		}
		
		return result;
	}

	/**
	 * Returns the index of the first element in this list
	 * with the given value, given that the list is sorted.
	 *
	 * @param value  elements to search for inside the list.
	 * @return the index of the first element in this list
	 * with the given value if it exists, a negative value otherwise.
	 */
	public int searchFirstWhenSorted(int value) {
		int result = -1;

		// Arrays.binarySearch returns a negative value when the value is absent, and that value is
		// passed through unchanged. A positive hit may land in the middle of a run of equal
		// values, so the loop walks left to the first one. For example, with {3,5,5,5,7} and a hit
		// at index 2, the loop reaches index 0 (value 3) and the result is 1. A hit at index 0 is
		// already the first one.
		result = Arrays.binarySearch(_content, 0, _ins, value);
		if(result > 0) {
			int firstIndex = result-1;
			while(_content[firstIndex] == value && --firstIndex >= 0);
			result = firstIndex+1;
		}
		
		return result;
	}

	/**
	 * Tells whether the given value occurs at initialPoint,
	 * being the list sorted.
	 * 
	 * @param value  the value to find.
	 * @param initialPoint  the index to check.
	 * @return initialPoint if the value occurs there, -1 otherwise.
	 */
	public int searchNextFromWhenSorted(int value, int initialPoint) {
		// Checks only the single slot at initialPoint, relying on sorted order; it does not search
		// past that slot.
		return (_content[initialPoint] == value) ? initialPoint: -1;
	}

	/**
	 * Returns the index where the given value occurs, from
	 * initialPoint on.
	 * 
	 * @param value  the value to find.
	 * @param initialPoint  the index from the search must begin.
	 * @return index where the given value occurs, -1 otherwise.
	 */
	public int searchNextFrom(int value, int initialPoint) {
		// Linear scan that starts at initialPoint and returns the first matching index, or -1 if
		// the end is reached first.
		int i = initialPoint;
		while(i < _ins && _content[i] != value) {
			i++;
		}
		return (i < _ins) ? i: -1;
	}

	/**
	 * Tells if the given list is a prefix of this list.
	 * A list is prefix of itself.
	 * 
	 * @param prefix  the alleged prefix list.
	 * @return  true if prefix is a prefix of this list,
	 * false otherwise.
	 */
	public boolean isPrefixedBy(IntList prefix) {
		boolean result = false;
		
		// A null prefix, or one longer than this list, gives false. An empty prefix gives true.
		if(prefix != null && prefix.size() <= size()) {
			int i = 0;
			while(   i < prefix.size()
					&& prefix.elementAt(i) == this.elementAt(i) ) {
				i++;
			}
			result = (i == prefix.size());
		}

		return result;
	}

	/* ************************************************************************ */
	// 						Interface methods
	/* ************************************************************************ */
	/** Compares this IntList object with the given object.
	 * 
	 * @param other   the Object to be compared by this one.
	 * @return  -1 if this IntList object is less than
	 *                  object other. IntList objects are less
	 *                  if they have shorter length or ony of its int values
	 *                  is less than the corresponding int value in the other
	 *                  IntList. Otherwise, the objects are equal.
         * 
	 * @throws ClassCastException  when Object other is not an IntList object.
	 */
	public int compareTo(Object other) throws ClassCastException {
		// Compares the held elements one by one, and the first difference decides. When no
		// difference is found, the shorter list is smaller. For example, <1,2> vs <1,3> gives
		// -1, <1,2> vs <1,2,0> gives -1, and equal lists give 0. Anything that is not an IntList
		// throws ClassCastException.
		int result = 1;
		if(other instanceof IntList) {
			IntList p = this;
			IntList q = ((IntList) other);

			// the first non-equal elements in both lists always
			// define the result. Otherwise, the lengths of
			// both lists define it.
			int i = 0;
			while(i < p._ins && i < q._ins) {
				if(p._content[i] == q._content[i]) {
					i++;
				} else {
					break;
				}
			}
			
			if(i == p._ins && i == q._ins) {
				// both lists are equal
				result = 0;
			} else if(i == p._ins && i < q._ins) {
				// this is 'smaller than', because its length is less than that of the other
				result = -1;
			} else if(i < p._ins && i < q._ins) {
				// the result is defined by the first different elements
				result = p._content[i] < q._content[i] ? -1: 1;
			} else {
				// this is 'bigger than', because it is longer
				result = 1;
			}
			
		} else {
			throw new ClassCastException();
		}

		return result;
	}

	/* ************************************************************************ */
	// 							Common methods
	/* ************************************************************************ */
	
	public String toString() {
		// Packing first keeps the unused capacity out of the text.
		packList();
		return toString(_content);
	}

	public Object clone() {
		// The copy gets the same capacity but receives only the first _ins values.
		IntList aux = new IntList(_content.length);
		for(int i=0; i<_ins; i++) {
			aux.addElement(_content[i]);
		}
		
		return aux;
	}

	/* ************************************************************************ */
	//                        Static methods
	/* ************************************************************************ */
	/** Scans lists p and q at the same time.
	 * Every time two elements from both lists are equal, then the element is added to the first list of the resulting array.
	 * From the first position where they differ on, all residual elements in p are stored in the second list of the result,
	 * and all residual elements in q are stored in the third list of the result.
	 * In case one of the parameters is a null list, null is returned.
	 * 
	 * @param p,q   the lists to substract.
	 * @return the array result of the def. above.
	 */
	static public IntList[] minus(IntList p, IntList q) {
		// Splits the two lists at their common prefix. For example, p <1,2,3> and q <1,2,4,5> give
		// <1,2>, <3> and <4,5>. The three lists are always new, and the inputs are left unchanged.
		// If either input is null, a message is printed and null is returned.
		IntList[] result = null;

		if(p != null && q != null) {
			result = new IntList[3];
			result[0] = new IntList();
			result[1] = new IntList();
			result[2] = new IntList();
			int i = 0;

			// equal elements of both lists
			while(i < p.size() && i < q.size() && p._content[i] == q._content[i]) {
				result[0].addElement(p._content[i]);
				i++;
			}

			// residual p elements
			for(int j=i; j<p.size(); j++) {
				result[1].addElement(p._content[j]);
			}

			// residual q elements
			for(int j=i; j<q.size(); j++) {
				result[2].addElement(q._content[j]);
			}
		} else {
			System.out.println("--- Error: null list in minus method in IntList class");
		}

		return result;
	}

	/** As the method {@link #minus(IntList p, IntList q) minus}, scans both
	 *  lists simultaneously and returns the total size of the remaining
	 *  tails of both lists.
	 * 
	 * @param p,q  the lists to substract.
	 * @return the sum of the sizes of both tails. In case one of the lists
	 * is null, then 0 is returned by this method.
	 */
	public static int tailsSize(IntList p, IntList q) {
		// Uses the same prefix walk as minus but only counts: the example above gives 1 + 2 = 3. A
		// null list throws inside the try block, which prints a message and a stack trace and
		// returns 0.
		int result = 0;

        try {
            // equal elements of both lists
            int i = 0;
            while(i < p.size() && i < q.size() && p._content[i] == q._content[i]) {
                i++;
            }
            result = (p.size() - i) + (q.size() - i);
        } catch (Exception e) {
            System.out.println("--- Error: null IntList in tailsSize@IntList.");
            e.printStackTrace();
        }
		
		return result;
	}

	/** Append list q to the end of p, creating a new compound list.
	 * 
	 * @param p,q  the lists to merge.
	 * @return a new compound list from p and then q, in that order.
	 */
	static public IntList append(IntList p, IntList q) {
		IntList result = null;

		if(p != null && q != null) {
			result = new IntList();
			// getContent packs both input lists as a side effect.
			int[] pContent = p.getContent();
			for(int i=0; i<pContent.length; i++) {
				result.addElement(pContent[i]);
			}
			int[] qContent = q.getContent();
			for(int i=0; i<qContent.length; i++) {
				result.addElement(qContent[i]);
			}
		} else if(p != null && q == null) {
			// When only one list is non-null, the result is a copy of that list. When both are
			// null, the result is null.
			result = new IntList(p.getContent());
		} else if(p == null && q != null) {
			result = new IntList(q.getContent());
		}

		return result;
	}

	/** This method returns a String object representing the given array.
	 *
	 */
	static public String toString(int[] simpleIntArray) {
		// Formats {1,2,3} as "<1,2,3>", an empty array as "<empty>", and null as "- nullIntArray
		// -".
		StringBuffer result = new StringBuffer();
		if(simpleIntArray == null) {
			result.append("- nullIntArray -");
		} else if(simpleIntArray.length == 0) {
			result.append("<empty>");
		} else {
			result.append("<" + simpleIntArray[0]);
			for(int i=1; i<simpleIntArray.length; i++) {
				result.append("," + simpleIntArray[i]);
			}
			result.append(">");
		}
		return result.toString();
	}
}
