/*
 * Defines the game phases, each with a flag that is true only for LOBBY and CUENTAATRAS, and keeps
 * one static current phase shared by every caller.
 */
package es.renbera.States;

public enum States {
	
	   LOBBY(true),
	   CUENTAATRAS(true),
	   JUGANDO(false),
	   TERMINADO(false);
	   
	   private boolean Pueden;
	   /**
	    * Null until setState first runs, so isState is false for every phase before then.
	    */
	   private static States ElState;
	   
	   private States(boolean Pueden) {
	      this.Pueden = Pueden;
	   }

	   public boolean Pueden() {
	      return this.Pueden;
	   }
	   
	   public static void setState(States state) {
		   ElState = state;
	   }
	   public static boolean isState(States state) {
		   if(ElState == state) {
			   return true;
		   } else {
			   return false;
		   }
	   }
	   public static States getState() {
		   return ElState;
	   }
	
}
