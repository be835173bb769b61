/*
 * Swing window that draws an integer matrix as a grid of filled circles. Each cell value is an
 * index into the palette. setupMF must run before painting to fix the size and palette, and
 * setMatrix only swaps the matrix that the next repaint shows.
 */
package brameRel;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JFrame;

public class MatrixFrame extends JFrame{
    JFrame mjf;
    int nRows, nCols;
    Color[] palette;
    int[][] fmat;

    static final int RADIUS=10;
    static final int BORDERWIDTH=20;

    public void setupMF(int[][] givenMatrix, Color[] cArray) {
    nRows=givenMatrix.length;
    nCols=givenMatrix[0].length;
    fmat=givenMatrix;
    palette=cArray;
    //Set window size
    this.setSize(nRows*RADIUS+2*BORDERWIDTH,nCols*RADIUS+3*BORDERWIDTH);
    this.setVisible(true);
    this.setDefaultCloseOperation(EXIT_ON_CLOSE);
    //Background uses the first palette color
    this.setBackground(cArray[0]);
    }
    
    public void setMatrix(int[][] mat){
        // Only the reference changes; the window redraws when repaint is called.
        fmat=mat;
         
    }
    
    @Override
    public void paint(Graphics g) {
         for (int i=0;i<nRows;i++) {
            for (int j=0; j<nCols;j++) {
                // A value outside the palette's range would not map to a color.
                g.setColor(palette[fmat[i][j]]);
                g.fillOval(i*RADIUS+BORDERWIDTH,j*RADIUS+2*BORDERWIDTH,RADIUS,RADIUS);
            }
        }
    }
}
