package com.torlavia.pegsolitaire.board2;

import com.torlavia.pegsolitaire.exception.BoardException;
import com.torlavia.pegsolitaire.ui.BallSprite;
import com.torlavia.pegsolitaire.ui.CheckersGameActivity;
import com.torlavia.pegsolitaire.ui.SpriteFactory;

/**
 * Represents game board
 *
 *         User-requested undo => undoMove()
 *         -contains spriteFactory, cells registry
 */
public final class Board
{
    // View properties
    private float originX = 0.0f; // Render board in center
    private float originY = 0.0f;
    private float offset = 20.0f;
    /**
     * Starts at 0, or at the saved score when a dump is restored. It goes up by 1 per move and
     * down by 1 per undo.
     */
    private long moveCount = 0;

    // Constants
    static final float PADDING_FACTOR        = 25.0f;
    /**
     * The gap is cellSize divided by this, so 10 leaves one tenth of a cell between neighbours.
     */
    static final float BALL_DISTANCE_FACTOR  = 10.0f; // Controls cell spacing

	SpriteFactory spriteFactory;
	final org.andengine.c.b.e scene;
    float cellSize;
    private float columnPitch, rowPitch, gap;
	private Cell[][] cells;

    private final CheckersGameActivity activity;

    private Long columnCount;
    private Long rowCount;

    private LastMove lastMove; // For undo

    // Constructor
    public Board(int gameFrameWidth, int gameFrameHeight, com.torlavia.pegsolitaire.board.Board board, Boolean isDump, org.andengine.c.b.e scene, SpriteFactory spriteFactory, int offset, CheckersGameActivity activity)
    {
        // Scene reference
        this.scene = scene;
        this.activity = activity;

        // Get board dimensions
        columnCount = (long) board.getHeight();
        rowCount = (long) board.getWidth();

        this.offset = offset;
        // A fresh LastMove has hasMove false, so an undo before the first move does nothing.
        lastMove = new LastMove();

        // Save reference to spriteFactory
        this.spriteFactory = spriteFactory;

        // Column count used for the cell size
        int cols = board.getWidth();

        // Size based on column count
        originY = 0;
        // Example: a 700-wide frame with 7 columns gives 700 / (7 + 8/10) ≈ 89.74 per cell, a gap
        // of ≈ 8.97 and a pitch of ≈ 98.72. The originY term is always 0 here.
        cellSize = (gameFrameWidth - (originY * 2)) / (cols + (cols + 1) / BALL_DISTANCE_FACTOR);
        gap  = cellSize / BALL_DISTANCE_FACTOR;
        columnPitch = cellSize + gap;
        rowPitch = columnPitch;

        // Centres the grid along this axis. Example: a height of 1000 with rowCount 7 and pitch
        // 98.72 gives (1000 - 592.3) / 2 ≈ 203.8.
        originX = (gameFrameHeight - (columnPitch * (rowCount - 1))) / 2;

        // Assemble cells
        if(isDump && board.loadStats(activity))
        {
            // Runs only when isDump is true and loadStats succeeds. loadStats is not called when
            // isDump is false.
            buildCells(board.getDump(), spriteFactory, board.getWidth(), board.getHeight());
            moveCount = board.getScore();
        }
        else
        {
            // A fresh layout keeps moveCount at 0.
            buildCells(board.getGridString(), spriteFactory, board.getWidth(), board.getHeight());
        }
    }

    // Utils
    private static Boolean canJump(Cell ball, Cell landing)
    {
        // isHole() is true only for BallCell, so the landing must be a playable cell without a
        // ball.
        if(ball.hasBall() && !landing.hasBall() && landing.isHole())
        {
            return true;
        }
        return false;
    }

    // Populates cells array
    private void buildCells(String gridString, SpriteFactory spriteFactory, int rows, int columns)
    {
        // Construct board
        char cellChar;
        int scanLocation;
        // The first index runs over board width, because the caller passes getWidth() as rows.
        cells = new Cell[rows][];

        // Add holes and positions
        for(int row = 0; row < rows; row++)
        {
            cells[row] = new Cell[columns];
            for(int column = 0; column < columns; column++)
            {
                // Scan grid: the string holds board rows of rows (width) characters each, and
                // column picks the board row.
                scanLocation = (column * rows) + row;
                // Throws StringIndexOutOfBoundsException when the grid string is shorter than the
                // index.
                cellChar = gridString.charAt(scanLocation);

                // '0' makes a HoleCell, '1' a BallCell with a ball and 'X' an empty BallCell. Any
                // other character also makes a HoleCell.
                switch(cellChar)
                {
                    case '0':
                        cells[row][column] = new HoleCell(row, column);
                        break;
                    case '1':
                        cells[row][column] = new BallCell(row, column, true);
                        break;
                    case 'X':
                        cells[row][column] = new BallCell(row, column, false);
                        break;
                    default:
                        cells[row][column] = new HoleCell(row, column);
                }

                // Attach sprites
                cells[row][column].attachSprite(spriteFactory, scene, this, cellSize);
            }
        }
    }

    // Column -> x pixel coordinate
    public final float columnToX(int column)
    {
        return (cellSize / 2) + gap + (columnPitch * column) + originX - offset;
    }

    // X pixel coordinate -> column
    public final int xToColumn(float x)
    {
        // The two cellSize/2 terms cancel. The result is clamped to 0..rowCount-1, so touches off
        // the board map to an edge cell.
        int column = (int)((x - originY - (cellSize / 2) - gap + (cellSize / 2)) / rowPitch);
        if(column >= rowCount)
        {
            column = rowCount.intValue() - 1;
        }
        return (column < 0) ? 0 : column;
    }

    public final float rowToY(int row)
    {
        return (cellSize / 2) + gap + (rowPitch * row) + originY;
    }

    public final int yToRow(float y)
    {
        // Clamped to 0..columnCount-1, the same way as xToColumn.
        int row = (int)((y - originX + offset - (cellSize / 2) - gap + (cellSize / 2)) / columnPitch);
        if(row >= columnCount)
        {
            row = columnCount.intValue() - 1;
        }
        return (row < 0) ? 0 : row;
    }

    public final CheckersGameActivity getActivity()
    {
        return this.activity;
    }

    public final long getMoveCount()
    {
        return moveCount;
    }

    public final void undoMove()
            throws BoardException
    {
        // Only the single stored move can be undone. Repeating it throws BoardException from
        // placeBall before any other state changes.
        if(lastMove.hasMove)
        {
            Cell from = lastMove.from;
            Cell to = lastMove.to;
            Cell jumped = lastMove.jumped;

            // Reassign cell states
            from.placeBall();
            to.removeBall();
            jumped.placeBall();

            // Transfer sprite
            BallSprite ballSprite = (BallSprite)to.getSprite();
            // The sprite that moved to the landing cell is handed back to the start cell.
            from.setSprite(ballSprite);
            ballSprite.setGridPosition(from.row, from.column);
            to.clearSprite();

            // The jumped ball sprite is removed,so create a Cell restore task
            activity.runOnUpdateThread(new RestoreCellTask(this, jumped));

            // Cell states and sprites are reversed above before the counter drops.
            moveCount -= 1;
        }
    }

    // Game Board Interface
    public final String toBoardString()
    {
        // Uses the same characters and order that buildCells reads, written board row by row.
        StringBuffer buffer = new StringBuffer();
        for(int j = 0; j < cells[0].length; j++)
        {
            // Scan grid
            for(int i = 0; i < cells.length; i++)
            {
                buffer.append(cells[i][j].toChar());
            }
        }
        return buffer.toString();
    }

    public final void move(int startRow, int startColumn, int endRow, int endColumn)
        throws InvalidMoveException, BoardException
    {
        // Fetch cells to be worked on
        Cell start = cells[startRow][startColumn];
        Cell end = cells[endRow][endColumn];
        Cell jumped;

        // Apply move
        if(startRow == endRow)
        {
            // column should increase or decrease by 2
            int colDelta = endColumn - startColumn;
            // The jumped cell is the midpoint. Example: (3,1) to (3,3) jumps (3,2).
            if(Math.abs(colDelta) == 2)
            {
                jumped = cells[startRow][startColumn + (colDelta / 2)];
            }
            else
            {
                throw new InvalidMoveException(this);
            }
        }
        else if(startColumn == endColumn)
        {
            // row should increase or decrease by 2
            int rowDelta = endRow - startRow;
            if(Math.abs(rowDelta) == 2)
            {
                jumped = cells[startRow + (rowDelta / 2)][startColumn];
            }
            else
            {
                throw new InvalidMoveException(this);
            }
        }
        else
        {
            // Diagonal moves, and moves that change both row and column, are rejected.
            throw new InvalidMoveException(this);
        }

        // Ensure state of each piece in move is currently correct
        if(start.hasBall() && jumped.hasBall() && !end.hasBall())
        {
            // Update board cells
            start.removeBall();
            jumped.removeBall();
            end.placeBall();
        }
        else
        {
            // Every rejection happens before any cell is changed.
            throw new InvalidMoveException(this);
        }

        // Reflect move in UI
        end.setSprite(start.getSprite());
        start.clearSprite();
        // Captured before clearSprite so that RemoveSpriteTask can still take it off the scene.
        org.andengine.c.d.e sprite = jumped.getSprite();

        jumped.clearSprite();

        // Store updated cells for undo
        // Overwrites the previous move, so only the latest move is undoable.
        lastMove.from = start;
        lastMove.to = end;
        lastMove.jumped = jumped;
        lastMove.hasMove = true;

        // Update BaseGameActivity
        activity.runOnUpdateThread(new RemoveSpriteTask(this, sprite));

        // Increment game move counter
        moveCount += 1;

        // Check for game over
        boolean moveAvailable = false;
        // Game over is reached only when no ball has a ball beside it with an empty playable cell
        // beyond.
        for(int i = 0; i < cells.length; i++)
        {
            for(int j = 0; j < cells[i].length; j++)
            {
                // The else-if chain stops at the first direction found for this ball. The scan
                // still visits every cell.
                if(cells[i][j].hasBall())
                {
                    // Can move up
                    if((i > 1) && canJump(cells[i - 1][j], cells[i - 2][j]))
                    {
                        moveAvailable = true;
                    }
                    // Can move down
                    else if((i < (rowCount - 2)) && canJump(cells[i + 1][j], cells[i + 2][j]))
                    {
                        moveAvailable = true;
                    }
                    // Can move left
                    else if((j > 1) && canJump(cells[i][j - 1], cells[i][j - 2]))
                    {
                        moveAvailable = true;
                    }
                    // Can move right
                    else if((j < (columnCount - 2)) && canJump(cells[i][j + 1], cells[i][j + 2]))
                    {
                        moveAvailable = true;
                    }
                }
            }
        }

        if(moveAvailable)
        {
            activity.hideGameOver();
            activity.refreshMenu();
        }
        else
        {
            // Game over man
            activity.showGameOver(moveCount);
        }
    }
}
