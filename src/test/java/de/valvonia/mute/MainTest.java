/*
 * Feeds a scripted session to the stub server through stdin and checks that its whole stdout
 * output matches the stored transcript.
 */
package de.valvonia.mute;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	@Test
	public void answersASessionAsItsTranscriptSays() throws Exception {
		// Each line is a join or op that adds a player, or a "Name: text" chat or slash command.
		String session = "join Bob\nBob: /mute Bob\nop Alice\nAlice: /mute\nAlice: /mute Carol\nAlice: /mute Bob\nBob: hi\nAlice: /mute Bob\nBob: hi\n";
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(session.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[0]);
		assertEquals(new String(Files.readAllBytes(Paths.get("src/test/resources/transcript.txt")), "UTF-8"), out.toString("UTF-8"));
	}
}
