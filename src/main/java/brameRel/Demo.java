/*
 * Command-line launcher that picks an automaton type and grid size, builds it, and animates it in
 * a MatrixFrame for a fixed number of steps. Arguments come from main, the automaton is built
 * next, and evolve then calls initCA before handing the matrix to the frame. The static fields are
 * shared between main and evolve.
 */
package brameRel;

import java.awt.Color;

public class Demo {
    static MatrixFrame mjframe;
    static AbstractCA aca;
    
    public static void main(String[] args) throws Exception{
        
        /**
         * Colors
         */
        Color[] colorArray = new Color[]{Color.lightGray,Color.blue,Color.red, Color.white};

        /**
         * Default values
         */

        int duration=25;
        int nrows=51;
        int ncols=22;
        String ctype="BombCA";
        
        /**
         * Parse args from console
         */

        if (args.length==0) {}
        // Only 0, 1 or 3 arguments are read; any other count keeps the defaults.
        if (args.length==1) {
            ctype=args[0];
        }
        if (args.length==3) {
            ctype=args[0];
            nrows=myParse(args[1]);
            ncols=myParse(args[2]);
        }

        /**
         * Choose the CA type
         */

        if (ctype.equals("BombCA")) {
            aca=new BombCA(nrows,ncols);
        } else if (ctype.equals("VirusCA")) {
            aca=new VirusCA(nrows,ncols);
        } else {
            // Any name other than the two above selects LifeCA.
            aca=new LifeCA(nrows,ncols);
        }

        /**
         * Demo aca
         */
        evolve(colorArray,duration);
    }
    /**
     * On unparseable input this prints a message and returns 0 instead of throwing.
     */
    private static int myParse(String s) throws NumberFormatException{
        int res=0;
        try {
            res=Integer.parseInt(s);
        }
        catch (NumberFormatException e) {
            System.out.println("Invalid arg "+s);
        }
    return (res); 
    }



private static void evolve(Color[] colorArray, int duration) throws InterruptedException {
    /**
     * Init the CAs
     */

    if (colorArray.length<aca.getNSTATES()) {
        // Only a warning is printed; the run continues with the short palette.
        System.err.println("too many states (> "+ colorArray.length);
    }
    aca.initCA();

    // Cell values are used as indices into colorArray when painting.
    int[][] mymat = aca.getMat();

    /**
     * make the GUI
     */

    mjframe = new MatrixFrame();
    mjframe.setupMF(mymat,colorArray);
    /**
     * Evolve
     */

    for (int t=0;t<duration;t++) {
        // Each step shows the current state for 200 ms, advances it, then gives the frame the new
        // matrix, which is drawn on the next pass.
        String mycatype=aca.getClass().getName();
        mjframe.setTitle(mycatype+" - "+aca.getNX()+"x"+aca.getNY()+" time: "+t);
        mjframe.repaint();
        Thread.sleep(200);
        aca.tick();
        mymat=aca.getMat();
        mjframe.setMatrix(mymat);
    }
    /**
     * Destroys the JFrame object
     */
    mjframe.dispose();
}
}
