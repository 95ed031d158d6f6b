package me.Cytenix.SK.Utils.Refl;

import java.lang.reflect.Constructor;

import org.bukkit.Bukkit;

/**
 * A class that can be used to easily import classes.
 */
public class ClassGetter {
	/**
	 * Returns a class with the specified class Name
	 * 
	 * @param name the name of the class
	 * @return a class with the specified class Name
	 * @throws ClassNotFoundException
	 */
	public static Class<?> getMCClass(String name) throws ClassNotFoundException{

		// Takes the fourth segment of the server package, org.bukkit.craftbukkit.<version>, and
		// appends a dot so the class name can follow directly.
		String version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3] + ".";
		String className = "net.minecraft.server." + version + name;
		return Class.forName(className);
		
	}
	
	/**
	 * Returns a class with the specified class Name
	 * 
	 * @param name the name of the class
	 * @return a class with the specified class Name
	 * @throws ClassNotFoundException
	 */
	public static Class<?> getCraftClass(String name) throws ClassNotFoundException{

		String version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3] + ".";
		String className = "org.bukkit.craftbukkit." + version + name;
		return Class.forName(className);
		
	}
	
	/**
	 * Returns a constructor with the specified class name
	 * 
	 * @param name the name of the class
	 * @return a MCConstructor with the specified class name
	 * @throws ClassNotFoundException
	 */
	public static Constructor<?> getMCConstructor(String name) throws ClassNotFoundException{
		
		// Returns the last constructor with at least one parameter, in the order
		// getDeclaredConstructors lists them, or null if every constructor takes none.
		Constructor<?>[] con = getMCClass(name).getDeclaredConstructors();
		Constructor<?> result = null;
		
		for(Constructor<?> c: con){
			
			Class<?>[] parameters = c.getParameterTypes();
			
			if(parameters!=null){
			
				int paramCount = 0;
					
				for(Class<?> c2: parameters){
					paramCount++;
				}
					
				if(paramCount>=1){
					result = c;
				}
			}
		}
		
		return result;
		
	}
	
	/**
	 * Returns a constructor with the specified class name
	 * 
	 * @param name the name of the class
	 * @param parameterlength the number of parameters the constructor takes
	 * @return a MCConstructor with the specified class name
	 * @throws ClassNotFoundException
	 */
	public static Constructor<?> getMCConstructor(String name, int parameterlength) throws ClassNotFoundException{
		
		// Returns the last constructor with exactly parameterlength parameters, or null if there
		// is none.
		Constructor<?>[] con = getMCClass(name).getDeclaredConstructors();
		Constructor<?> result = null;
		
		for(Constructor<?> c: con){
			
			Class<?>[] parameters = c.getParameterTypes();
			
			if(parameters!=null){
			
				int paramCount = 0;
					
				for(Class<?> c2: parameters){
					paramCount++;
				}
					
				if(paramCount==parameterlength){
					result = c;
				}
			}
		}
		
		return result;
		
	}
	
	/**
	 * Returns a constructor with the class it represents
	 * 
	 * @param conClass The class of the constructor you want an instance of
	 * @param args args for the constructor
	 * @return A Constructor
	 * @throws ClassNotFoundException 
	 */
	public static Constructor<?> getConstructor(Class<?> conClass, Class<?>... args) throws ClassNotFoundException{
		
		Constructor<?> result = null;
		
		// Only constructors with args.length parameters are considered. prev restarts at 0 for
		// each one and r[0] is never below 0, so each later match replaces the earlier pick. The
		// last listed constructor of that arity is returned whatever its parameter types, and null
		// when args is empty.
		for(Constructor<?> con: conClass.getDeclaredConstructors()){
			
			Class<?>[] parameters = con.getParameterTypes();
				
			if(parameters.length==args.length){
				
				int[] r = new int[parameters.length];
				int prev = 0;
				
				for(int i = 0; i<parameters.length; i++){
					r[i] = 0;
				}
				
				for(int i = 0; i<parameters.length; i++){
					if(parameters[i]==args[i]){
						r[i]++;
					}
					
					if(result==null){
						result = con;
						prev = r[i];
					}
					else if(r[i]>=prev){
						result = con;
					}
					
					prev = r[i];
				}
			}
		}
		
		return result;
	}

}
