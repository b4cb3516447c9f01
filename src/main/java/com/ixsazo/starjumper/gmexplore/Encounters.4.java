package com.ixsazo.starjumper.gmexplore;

/**
 * Holds the option texts for encounters as one numbered table inside a switch. The number is the
 * only key. Several numbers share identical wording, such as 65 and 68, 66, 69 and 94, or 62 and
 * 104. Each keeps its own case, so a caller that asks for one number is unaffected by edits to
 * another.
 */
public class Encounters {

	/**
	 * Maps an option number to the text shown for that option. The method reads and writes no
	 * state, so the same number always gives the same string. It never returns null or an empty
	 * string: any number without its own case, including negatives, gets the single-space default.
	 */
	public static String getOptionText(int textNo){
		// This is left unassigned on purpose. Java's definite-assignment rule accepts the return
		// below only because every path through the switch, including default, sets a value.
		// Removing the default branch would stop the method from compiling rather than let it
		// return null.
		String optionText;
		switch (textNo) {
			// A single space, not an empty string, marks "no text". Cases 279, 411, 416, 424, 427,
			// the run from 429 to 466, and default all return this same value. A check for blank
			// options has to compare against " " or trim first, because isEmpty() is false for all
			// of them.
			case 0: optionText = " ";  break; //empty no text
			// Every entry begins with one leading space, so the texts line up when printed after
			// whatever precedes them. Keep that space when adding or editing entries. Otherwise
			// the new text sits one column off from the rest.
			case 1:	optionText =  " Wait for the ship to come closer."; break;
			// Each case ends in break. Leaving one out would let execution run into the next
			// case's assignment, and the caller would get the following option's text in place of
			// this one.
			case 2: optionText =  " Charge weapons!";  break;
			case 3: optionText =  " Leave.";  break;
			case 4: optionText =  " For light."; break;
			case 5: optionText =  " Thank you, may be light be on your path, aswell.  (LEAVE)"; break;
			case 6: optionText =  " For dark.";  break;
			case 7: optionText =  " Yes, you honor us. (LEAVE)";  break;
			case 8:optionText =  " Prepare to fight!"; break;
			case 9:optionText =  " Prepare to fire as they enter combat range."; break;
			case 10:optionText =  " Power down weapons and decode the signal."; break;
			case 11:optionText =  " Inquire about \"gift\"."; break;
			case 12:optionText =  " Thank the ship\"s captain, and move on. (LEAVE)"; break;
			case 13:optionText =  " Decline, and politely, move on."; break;
			case 14:optionText =  " Leave before the ship reaches combat range."; break;
			case 15:optionText =  " Attempt to hail the ship. "; break;
			case 16:optionText =  " Move in closer."; break;
			case 17:optionText =  " Guide them further away from the star so they can begin repairing the ship."; break;
			case 18:optionText =  " Wish them luck, and get on your way. (LEAVE)"; break;
			case 19:optionText =  " Ask for a reward."; break;
			case 20:optionText =  " Leave them be."; break;
			case 21:optionText =  " Attack the ship and get the reward yourself."; break;
			case 22:optionText =  " This is easy prey. Attack and plunder the ship."; break;
			case 23:optionText =  " [maintenance] Offer your assistance in repairing the ship."; break;
			// The bracketed word at the front is part of the returned string itself, not a
			// separate field. Any code that wants the tag has to read it out of the text, so
			// changing the bracket wording changes what that code sees.
			case 24:optionText =  " [sensors] Use your advanced sensors to scan the ship."; break;
			case 25:optionText =  " Move in and intercept."; break;
			case 26:optionText =  " Move in to contact the ship."; break;
			case 27:optionText =  " Leave before they detect you.";  break;
			case 28:optionText =  " Investigate the ship."; break;
			case 29:optionText =  " Gather whatever you can spare from the ship."; break;
			case 30:optionText =  " Stay safe and leave."; break;
			case 31:optionText =  " It might be a trap. Leave."; break;
			case 32:optionText =  " Investigate..."; break;
			case 33:optionText =  " Scavange the ship.";  break;
			case 34:optionText =  " Investigate..."; break;
			case 35:optionText =  " Scrap the drone for anything useful."; break;
			case 36:optionText =  " Try to repair and reactivate the drone."; break;
			case 37:optionText =  " It appears that it\"s navigation was damaged also. (LEAVE)"; break;
			case 38:optionText =  " Grab the pod and be on your way."; break;
			case 39:optionText =  " Use standard scanning procedure."; break;
			case 40:optionText =  " [research]  In depth research."; break;
			case 41:optionText =  " Use the info for upgrade points."; break;
			case 42:optionText =  " Use the info for a scientific paper."; break;
			case 43:optionText =  " Get to work."; break;
			// The escaped quotes inside this string are part of the displayed text, so the option
			// appears in quotation marks. Cases 54 and 55 are built the same way.
			case 44:optionText =  " Put your crew on research duty."; break;
			case 45:optionText =  " Prepare to leave."; break;
			case 46:optionText =  " Well that\"s it. Prepare to leave."; break;
			case 47:optionText =  " [research] Continue research."; break;
			case 48:optionText =  " Gather any info you can, and leave."; break;
			case 49:optionText =  " Prepare to defend!"; break;
			case 50:optionText =  " All personnel  to battle stations!"; break;
			case 51:optionText =  " It might be a trap. Better to leave."; break;
			case 52:optionText =  " [engines] Try to outrun them."; break;
			case 53:optionText =  " \" Umm.. Hello, we mean no harm.\""; break;
			case 54:optionText =  " \"We cannot understand you.\""; break;
			case 55:optionText =  " \"You are speaking in digits?\""; break;
			case 56:optionText =  " Try to analyze language."; break;
			case 57:optionText =  " [research] Decode the language.";  break;
			case 58:optionText =  " Agree to the trade exchange."; break;
			// Same wording as 65, and 69 and 70 repeat 66 and 67. They stay separate cases because
			// callers choose by number. Merging them into one case would change what the other
			// numbers return.
			case 59:optionText =  " Continue \u2026"; break;
			case 60:optionText =  " Prepare to defend the ship."; break;
			case 61:optionText =  " Try to leave before it reaches combat range."; break;
			case 62:optionText =  " Defend the ship."; break;
			case 63:optionText =  " Celebrate your survival and leave."; break;
			case 64:optionText =  " [engines] Divert all power to engines and leave."; break;
			case 65:optionText =  " Investigate the signal."; break;
			case 66:optionText =  " Bring the pod aboard."; break;
			case 67:optionText =  " Ignore it and continue on your way."; break;
			case 68:optionText =  " Investigate the signal."; break;
			case 69:optionText =  " Bring the pod aboard."; break;
			case 70:optionText =  " Ignore it and continue on your way."; break;
			case 71:optionText =  " Retrieve the pod."; break;
			case 72:optionText =  " Put them on medicalTv stasis, until you can transfer them."; break;
			case 73:optionText =  " [medical] Cure the radiation poisoning.";  break;
			case 74:optionText =  " Offer them to join your crew."; break;
			case 75:optionText =  " Transmit identification information."; break;
			case 76:optionText =  " Prepare to fight the ship."; break;
			case 77:optionText =  " [shields] Explain that you will not comply and are very capable to defend yourself."; break;
			case 78:optionText =  " Agree to be escorted. (LEAVE)"; break;
			case 79:optionText =  " Threaten them."; break;
			case 80:optionText =  " Fend off the ship."; break;
			case 81:optionText =  " [weapons] Threaten them again and power up weapons.";  break;
			case 82:optionText =  " Leave the area."; break;
			case 83:optionText =  " Investigate\u2026"; break;
			case 84:optionText =  " Keep the salvage as a relic."; break;
			case 85:optionText =  " [research] Use the salvage to gather new insights into ship design."; break;
			case 86:optionText =  " [technology] Use the salvage in weapon development."; break;
			case 87:optionText =  " Assess the station\"s defenses."; break;
			case 88:optionText =  " Destroy the pirate base."; break;
			case 89:optionText =  " Contact the station for trading."; break;
			case 90:optionText =  " Trade."; break;
			case 91:optionText =  " Follow the instructions."; break;
			case 92:optionText =  " Offensive maneuvers !"; break;
			case 93:optionText =  " Leave the station alone."; break;
			case 94:optionText =  " Bring the pod aboard."; break;
			case 95:optionText =  " Hail them."; break;
			case 96:optionText =  " Inquire about research."; break;
			case 97:optionText =  " Wish them luck in their research and continue exploring."; break;
			case 98:optionText =  " Offer to help them."; break;
			case 99:optionText =  " [research] Use your research experience to help them."; break;
			case 100:optionText =  " Research\u2026"; break;
			case 101:optionText =  " [research] Continue to study the star."; break;
			case 102:optionText =  " Prepare to leave the area."; break;
			case 103:optionText =  " Wait for the ship to approach"; break;
			case 104:optionText =  " Defend the ship."; break;
			case 105:optionText =  " [weapons] Activate weapons threateningly."; break;
			case 106:optionText =  " Fire a warning shot."; break;
			case 107:optionText =  " [maintenance] Offer to repair the damage."; break;
			case 108:optionText =  " Hail the ship."; break;
			case 109:optionText =  " Fight the hostile ship."; break;
			case 110:optionText =  " Prepare to fight the hostile ship."; break;
			case 111:optionText =  " [engines] Outrun the ship."; break;
			case 112:optionText =  " Fight the pirates."; break;
			// Numbering jumps here from 112 to 200. The numbers 113 to 199 have no case of their
			// own and fall through to default, which gives a single space. A new option added in
			// that range needs its own case to show any text.
			case 200:optionText =  " Try to extract some fuel from the surface"; break;
			case 201:optionText =  " [technology] Send a shielded probe."; break;
			case 202:optionText =  " Wait\u2026"; break;
			case 203:optionText =  " Can\"t risk a landing, leave."; break;
			case 204:optionText =  " [technology] Send down a better shielded probe"; break;
			case 205:optionText =  " Launch the probe."; break;
			case 206:optionText =  " [technology] Further improve the shielding and then launch it."; break;
			case 207:optionText =  " Leave as fast possible"; break;
			case 208:optionText =  " Try to recover the probe"; break;
			case 209:optionText =  " Leave the area."; break;
			case 210:optionText =  " Fight the ship."; break;
			case 211:optionText =  " Try to contact them"; break;
			case 212:optionText =  " Try to dock with the station and rescue the survivors"; break;
			case 213:optionText =  " Try to dock carefully."; break;
			case 214:optionText =  " Don\"t risk it and leave them."; break;
			case 215:optionText =  " Compensate for spinning and dock."; break;
			case 216:optionText =  " Send some crew members to help stabilize the station"; break;
			case 217:optionText =  " Send some crew over to help."; break;
			case 218:optionText =  " Try your best to repair the damage."; break;
			case 219:optionText =  " Continue on your journey "; break;
			case 220:optionText =  " Try to explain yourself"; break;
			case 221:optionText =  " Maintain position"; break;
			case 222:optionText =  " Continue maintaining position"; break;
			case 223:optionText =  " Leave while you still can."; break;
			case 224:optionText =  " Try to run aswell"; break;
			case 225:optionText =  " [engines] Outrun them. "; break;
			case 226:optionText =  " Something\"s not right, recall the crew"; break;
			case 227:optionText =  " Try to detect where the signal is coming from"; break;
			case 228:optionText =  " Wait and see what happens."; break;
			case 229:optionText =  " Try to fight the ship."; break;
			case 230:optionText =  " Blindly track the source"; break;
			case 231:optionText =  " [sensors] Lock onto the source and track it."; break;
			case 232:optionText =  " Try to keep up with it"; break;
			case 233:optionText =  " [engines] Engines on full power!";  break;
			case 234:optionText =  " [weapons] Blast it out of the sky!"; break;
			case 235:optionText =  " Intervene"; break;
			case 236:optionText =  " [weapons] Blast them as they approach"; break;
			case 237:optionText =  " Fight "; break;
			case 238:optionText =  " Brace for impact!"; break;
			case 239:optionText =  " [piloting] Evasive manouvers!"; break;
			case 240:optionText =  " Try to aplologize"; break;
			case 241:optionText =  " Scan and ivestigate the sattelite"; break;
			case 242:optionText =  " Dismantle the sattelite"; break;
			case 243:optionText =  " Don\"t pay and fight the ship"; break;
			case 244:optionText =  " [materials] Agree to pay";  break;
			case 245:optionText =  "  Leave the area"; break;
			case 246:optionText =  " Stay out of it."; break;
			case 247:optionText =  " Side with the Reds"; break;
			case 248:optionText =  " Side with the Pinks"; break;
			case 249:optionText =  " Try to resolve this peacefully"; break;
			case 250:optionText =  " Fight with the Pinks ship."; break;
			case 251:optionText =  " Fight with the Reds ship."; break;
			case 252:optionText =  " Listen the Reds first"; break;
			case 253:optionText =  " Listen the Pinks first"; break;
			case 254:optionText =  " Now listen to the other side"; break;
			case 255:optionText =  " Suggest the rectification of the treaty for equality"; break;
			case 256:optionText =  " Suggest that the Pinks keep their word"; break;
			case 257:optionText =  " Suggest that the Reds share their technology for a fee";  break;
			case 258:optionText =  " Wish them prosperity and leave.";  break;
			case 259:optionText =  " Fight the Pinks ship."; break;
			case 260:optionText =  " Fight the Reds ship."; break;
			case 261:optionText =  " [weapons]  Disable them before they fire."; break;
			case 262:optionText =  " Try to collect some samples"; break;
			case 263:optionText =  " Investigate the problem"; break;
			case 264:optionText =  " [medical] Try to figure out a solution fast."; break;
			case 265:optionText =  " Listen to their request"; break;
			case 266:optionText =  " Give them the fuel"; break;
			case 267:optionText =  " Accept their offer.";  break;
			case 268:optionText =  " Reject and leave them be.";  break;
			case 269:optionText =  " Transmit your credentials"; break;
			case 270:optionText =  " [weapons] Fire the first shots! "; break;
			case 271:optionText =  " Scan the area"; break;
			case 272:optionText =  " [shields] Recover shields, and fight!";  break;
			case 273:optionText =  " Ask what they are up to. "; break;
			case 274:optionText =  " Try your luck to hit the asteroid"; break;
			case 275:optionText =  " [weapons] Show them how it\"s done."; break;
			case 276:optionText =  " Everyone to battlestations!";  break;
			case 277:optionText =  " Leave peacefully"; break;
			case 278:optionText =  " No one shots at you, teach them a lesson."; break;
			case 279:optionText =  " "; break;
			case 280:optionText =  " Scrap whatevere you can from the ship"; break;
			case 281:optionText =  " Defend yourself"; break;
			case 282:optionText =  " Rescue them"; break;
			case 283:optionText =  " Leave the ship alone and leave"; break;
			case 284:optionText =  " Decode the signal";  break;
			case 285:optionText =  " Use brute force"; break;
			case 286:optionText =  " [research] Use a quantum decryption algorithm"; break;
			// The digits in this and the next two cases are returned as literal text with a
			// leading space, not as numbers. A caller that wants the value has to trim the string
			// before parsing it.
			case 287:optionText =  " 5"; break;
			case 288:optionText =  " 25";  break;
			case 289:optionText =  " 1";  break;
			case 290:optionText =  " Continue exploring";  break;
			case 291:optionText =  " Exchange goods";  break;
			case 292:optionText =  " Request a trade";  break;
			case 293:optionText =  " Raid the mining site"; break;
			case 294:optionText =  " Destroy the pirate ship";  break;
			case 295:optionText =  " Leave before they turn hostile"; break;
			case 296:optionText =  " Plunder the settlement"; break;
			case 297:optionText =  " Fight the pirates"; break;
			case 298:optionText =  " Don\"t intervene and leave ";  break;
			case 299:optionText =  " Yes";  break;
			case 300:optionText =  " Thank them and leave"; break;
			case 301:optionText =  " Prepare to fight!";  break;
			case 302:optionText =  " No"; break;
			case 303:optionText =  " Gather some data";  break;
			case 304:optionText =  " Land and amaze them";  break;
			case 305:optionText =  " Try to save them";  break;
			case 306:optionText =  "  [medical] Bring in the doctors quickly";  break;
			case 307:optionText =  " Promote peace";  break;
			case 308:optionText =  " Leave before this gets way out of hand"; break;
			case 309:optionText =  " Offer your help"; break;
			case 310:optionText =  " Agree"; break;
			case 311:optionText =  " [research] Call in the science guys";  break;
			case 312:optionText =  " Stare at  the question";  break;
			case 313:optionText =  " Shout out random noises"; break;
			case 314:optionText =  " It definitely is 42";  break;
			case 315:optionText =  " Stare with concentration"; break;
			case 316:optionText =  " Give up"; break;
			case 317:optionText =  " Leave them to their research"; break;
			case 318:optionText =  " W6XZ15"; break;
			case 319:optionText =  " W6XY18";  break;
			case 320:optionText =  " W5YZ17"; break;
			case 321:optionText =  " J128ZB"; break;
			case 322:optionText =  " F128TB"; break;
			// This text and case 306 start with two spaces, where every other entry starts with
			// one. Code that strips exactly one leading character would leave a space in front of
			// these two.
			case 323:optionText =  " F96TB";  break;
			case 324:optionText =  " Engage the ship"; break;
			case 325:optionText =  " Leave the ship alone";  break;
			case 326:optionText =  " Rescue the survivors";  break;
			case 327:optionText =  " Leave them be"; break;
			case 328:optionText =  " Listen to him"; break;
			case 329:optionText =  " Send him back to his duties";  break;
			case 330:optionText =  " Agree to send a message to the chef";  break;
			case 331:optionText =  " Better boiled potatoes next time!";  break;
			case 332:optionText =  " Extra spices in the potatoes, just for laughs";  break;
			case 333:optionText =  " Send him away"; break;
			case 334:optionText =  " Accept"; break;
			case 335:optionText =  " Tell the truth";  break;
			case 336:optionText =  " Give them the fuel";  break;
			case 337:optionText =  " Refuse to give the fuel";  break;
			case 338:optionText =  " Lie";  break;
			case 339:optionText =  " Study the creatures";  break;
			case 340:optionText =  " Wrap things up and leave"; break;
			case 341:optionText =  " Abduct several specimens"; break;
			case 342:optionText =  " Fight them off "; break;
			case 343:optionText =  " [defense] Trap them along the corridors"; break;
			case 344:optionText =  " Vent the corridors"; break;
			case 345:optionText =  " [medical] Use a sleeping toxin";  break;
			case 346:optionText =  " Accept the challenge";  break;
			case 347:optionText =  " Decline"; break;
			case 348:optionText =  " Now it\"s on\u2026"; break;
			case 349:optionText =  " Try to make contact";  break;
			case 350:optionText =  " Try to evade the shots and leave."; break;
			case 351:optionText =  " Quickly get out of orbit and leave."; break;
			case 352:optionText =  " See damage extent "; break;
			case 353:optionText =  " [medical] Get those crew members quickly to the med bay";  break;
			case 354:optionText =  " Research the comet";  break;
			case 355:optionText =  " Hail the trader"; break;
			case 356:optionText =  " Gather some samples and leave"; break;
			case 357:optionText =  " Fight the pirate"; break;
			case 358:optionText =  " Move in and contact the ship";  break;
			case 359:optionText =  " Leave them alone as you can\"t understand them";  break;
			case 360:optionText =  " [research] Recode the language translator";  break;
			case 361:optionText =  " Promise to send help when you reach a port";  break;
			case 362:optionText =  " [maintenance] Repair their engines";  break;
			case 363:optionText =  " Rescue any survivors";  break;
			case 364:optionText =  " Accept to join them";  break;
			case 365:optionText =  " That waaay to much.."; break;
			case 366:optionText =  " Refuse them"; break;
			case 367:optionText =  " Rebels? Attack them quickly!"; break;
			case 368:optionText =  " Of course we know";  break;
			case 369:optionText =  " [maintenance] Vx 500 or Pulverizers 2.8 ?"; break;
			case 370:optionText =  " Agree to help them"; break;
			case 371:optionText =  " Decline, you wouldn\"t want to repair something you know nothing about.";  break;
			case 372:optionText =  " Don\"t get involved and leave";  break;
			case 373:optionText =  " Try to help them reach a diplomatic solution";  break;
			case 374:optionText =  " Better leave before they decide to fire on you";  break;
			case 375:optionText =  " [weapons] Show them who\"s in charge"; break;
			case 376:optionText =  " Listen to their story";  break;
			case 377:optionText =  " Suggest they pay in small increments";  break;
			case 378:optionText =  " Suggest the Pinks extension of deadline"; break;
			case 379:optionText =  " Take the rite of passage"; break;
			case 380:optionText =  " Attack the ship"; break;
			case 381:optionText =  " Investigate the pod"; break;
			case 382:optionText =  " Blow the door open";  break;
			case 383:optionText =  " [offense] Shoot the locks off";  break;
			case 384:optionText =  " Try to help them";   break;
			case 385:optionText =  " Don\"t risk infection and leave";  break;
			case 386:optionText =  " Quarantine the sick and hope it doesn\"t spread"; break;
			case 387:optionText =  " [medical] Find a cure";  break;
			case 388:optionText =  " Disperse the cure "; break;
			case 389:optionText =  " Wish them well and leave"; break;
			case 390:optionText =  " Place a bet in the race";  break;
			case 391:optionText =  " Place a bet on Jukun Ti\"ok"; break;
			case 392:optionText =  " Place a bet on Onu Vinco";  break;
			case 393:optionText =  " Place a bet on Regen Tiron";  break;
			case 394:optionText =  " Standard ship race"; break;
			case 395:optionText =  " Draw straws and choose a crew member as a pilot"; break;
			// These six codes are plain text, returned exactly as written after a leading space,
			// and nothing in this method checks or interprets them. Editing one changes only what
			// is displayed for that option number.
			case 396:optionText =  " [piloting] Choose your best pilot"; break;
			case 397:optionText =  " [engines] Pro level race";  break;
			case 398:optionText =  " Participate in the race"; break;
			case 399:optionText =  " [technology]  Use another scanning algorithm."; break;
			case 400:optionText =  " Fight the ship regardless"; break;
			case 401:optionText =  " [technology] Counter the hacking attempt"; break;
			case 402:optionText =  " Now fight and get those sensors!"; break;
			case 403:optionText =  " Fight the ship"; break;
			case 404:optionText =  " Dismantle it for parts";  break;
			case 405:optionText =  " Research it for data"; break;
			case 406:optionText =  " Asess damages"; break;
			case 407:optionText =  " [medical] Save your crew";   break;
			case 408:optionText =  " Leave before they spot you"; break;
			case 409:optionText =  " Attack them while you have the upper hand"; break;
			case 410:optionText =  " Agree to trade"; break;
			case 411:optionText =  " "; break;
			case 412:optionText =  " Investigate the signal"; break;
			case 413:optionText =  " Stay clear of it";  break;
			case 414:optionText =  " Disable the beacon and move on.."; break;
			case 415:optionText =  " Grab it and be on your way"; break;
			case 416:optionText =  " "; break;
			case 417:optionText =  " Attack the slaver and free the prisoners";   break;
			case 418:optionText =  " Send some crew over to help"; break;
			case 419:optionText =  " Wish them luck and leave";  break;
			case 420:optionText =  " Leave as there is nothing you can do";   break;
			case 421:optionText =  " [maintenance] Send in the pros";   break;
			case 422:optionText =  " Agree to the exchange.";  break;
			case 423:optionText =  " Refuse to deal with them and leave";  break;
			case 424:optionText =  " ";  break;
			case 425:optionText =  " [engines] Flee before it can attack."; break;
			case 426:optionText =  " Browse it\"s selections"; break;
			case 427:optionText =  " "; break;
			case 428:optionText =  " Continue exploring"; break;
			case 429:optionText =  " "; break;
			case 430:optionText =  " "; break;
			case 431:optionText =  " "; break;
			case 432:optionText =  " "; break;
			case 433:optionText =  " "; break;
			case 434:optionText =  " "; break;
			case 435:optionText =  " "; break;
			case 436:optionText =  " "; break;
			case 437:optionText =  " "; break;
			case 438:optionText =  " "; break;
			case 439:optionText =  " "; break;
			case 440:optionText =  " "; break;
			case 441:optionText =  " "; break;
			case 442:optionText =  " "; break;
			case 443:optionText =  " "; break;
			case 444:optionText =  " "; break;
			case 445:optionText =  " "; break;
			case 446:optionText =  " "; break;
			case 447:optionText =  " "; break;
			case 448:optionText =  " "; break;
			case 449:optionText =  " "; break;
			case 450:optionText =  " "; break;
			case 451:optionText =  " "; break;
			case 452:optionText =  " "; break;
			case 453:optionText =  " "; break;
			case 454:optionText =  " "; break;
			case 455:optionText =  " "; break;
			case 456:optionText =  " "; break;
			case 457:optionText =  " "; break;
			case 458:optionText =  " "; break;
			case 459:optionText =  " "; break;
			case 460:optionText =  " "; break;
			case 461:optionText =  " "; break;
			case 462:optionText =  " "; break;
			case 463:optionText =  " "; break;
			case 464:optionText =  " "; break;
			case 465:optionText =  " "; break;
			case 466:optionText =  " "; break;
			// Catches every number not listed. That covers negatives, the unused range 113 to 199,
			// and anything above 466. They all get the same single space used for blank options,
			// so an unknown number shows up as a blank line, not as an error.
			default: optionText =  " ";
		}
		// optionText always holds one of the literals above by the time it gets here, because the
		// default branch guarantees an assignment for any int input.
		return optionText;
	}
}
