package me.Cytenix.SK.Utils.Refl;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.List;

/**
 * A wrapper class for constructors to simplify certain reflection aspects
 * 
 */
public class ConstructHelper {
	
	private Constructor<?> constructor;
	/**
	 * The list is stored as passed, so later changes to it affect constructObject.
	 */
	private List<Object> args;
	
	/**
	 * Returns a new ConstructHelper
	 * 
	 * @param c The constructor to construct objects with.
	 * @param objects The list of objects to be used as arguments for the constructor
	 */
	public ConstructHelper(Constructor<?> c, List<Object> objects){
		setConstructor(c);
		setArgs(objects);
	}

	/**
	 * Gets the Constructor
	 */
	public Constructor<?> getConstructor(){
		return constructor;
	}

	/**
	 * Sets the Constructor
	 */
	public void setConstructor(Constructor<?> con){
		this.constructor = con;
	}

	/**
	 * Gets the args
	 */
	public List<Object> getArgs(){
		return args;
	}

	/**
	 * Sets the args
	 */
	public void setArgs(List<Object> args){
		this.args = args;
	}

	
	/**
	 * Constructs an object using the Constructor and arguments
	 * 
	 * @return An object that has been constructed, or null if there are no arguments
	 * @throws Exception
	 */
	public Object constructObject() throws Exception{
		
		
		Constructor<?> ctor = getConstructor();
		
		// Accessibility is granted before the empty check, so it changes even when null is
		// returned.
		if(!ctor.isAccessible()){
			ctor.setAccessible(true);
		}
		
		List<Object> list = getArgs();
		
		if(list.isEmpty()){
			return null;
		}
		
		Iterator<Object> iterator = list.iterator();
		Object result = null;
		
		// Arguments are consumed in list order. A list shorter than the parameter count throws
		// NoSuchElementException or IndexOutOfBoundsException, and extra elements are ignored.
		switch(ctor.getParameterTypes().length){
		case(1):{
			result = ctor.newInstance(iterator.next());
			break;
		}case(2):{
			result = getConstructor().newInstance(iterator.next(), iterator.next());
			break;
		}case(3):{
			result = getConstructor().newInstance(iterator.next(), iterator.next(), iterator.next());
			break;
		}case(4):{
			result = getConstructor().newInstance(iterator.next(), iterator.next(), iterator.next(), iterator.next());
			break;
		}case(5):{
			result = getConstructor().newInstance(iterator.next(), iterator.next(), iterator.next(), iterator.next(),iterator.next());
			break;
		}case(6):{
			result = getConstructor().newInstance(iterator.next(), iterator.next(), iterator.next(), iterator.next(), iterator.next(), iterator.next());
			break;
		}case(7):{
			result = getConstructor().newInstance(iterator.next(), iterator.next(), iterator.next(), iterator.next(), iterator.next(), iterator.next(), iterator.next());
			break;
		}default:{
			result = ctor.newInstance(list.subList(0, ctor.getParameterTypes().length).toArray());
			break;
		}}
		
		return result;
		
	}
	

}
