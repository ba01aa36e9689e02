package ca.welvarel.game;

/**
 * Runs the game's start routine. 
 */
class GameStartRunnable implements Runnable {
	final AX9Game game;

	/**
	 * The game is held so startGame can run later, when posted.
	 */
	GameStartRunnable (AX9Game game) {
		this.game = game;
	}

	@Override
	public void run() {
		game.startGame();
	}
}
