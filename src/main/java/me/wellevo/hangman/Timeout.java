/*
 * Takes one player off a caller-owned list when its timer fires, so the removal shows through
 * every reference to that list.
 */
package me.wellevo.hangman;

import java.util.ArrayList;
import java.util.TimerTask;

import org.bukkit.entity.Player;

public class Timeout extends TimerTask{

    public ArrayList<Player> timeoutPlayers;
    public Player timeoutPlayer;

    public void run(){
        // ArrayList.remove drops only the first matching entry and does nothing if the player is
        // already gone.
        timeoutPlayers.remove(timeoutPlayer);
    }

    public Timeout(ArrayList<Player> pl, Player p){
        this.timeoutPlayer = p;
        this.timeoutPlayers = pl;
    }
}
