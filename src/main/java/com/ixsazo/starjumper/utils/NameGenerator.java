/*
 * Maps small integer codes to fixed display strings: planet names, beacon and asteroid labels,
 * player ship names, item names and descriptions, enemy ship names and crew descriptions. Each
 * lookup is one switch on its int argument that assigns a local string and returns it, so the
 * methods share no state and can be called in any order. Every method has a fallback for codes it
 * does not list: "unknown" for planets, a generic label for beacons and asteroids, and a single
 * space for the rest. The item name and item description lookups use the same id numbering, so a
 * caller can pair them by passing one id to both. Only the item name lookup writes to the Android
 * log.
 */
package com.ixsazo.starjumper.utils;

import android.util.Log;

/**
 * Stateless lookup holder: it declares no fields, so every result depends only on the argument
 * passed in. All methods except the crew description are static and are called on the class
 * itself; an instance is needed only to reach the crew description lookup.
 */
public class NameGenerator {

    /**
     * Empty no-argument constructor; with no fields there is nothing to set up, and an instance is
     * only required for the non-static crew description method.
     */
    public NameGenerator() {
    }

    /**
     * Returns the planet name for a code from 1 to 250. The method draws no random number itself,
     * so the same code always yields the same name, and the caller picks the code, for example
     * from a random generator bounded to 1..250. Names are laid out in blocks by first letter: A
     * for 1 to 11, B 12 to 29, C 30 to 49, D 50 to 77, E 78 to 104, F 105 to 147, G 148 to 196, H
     * 197 to 237 and I 238 to 250.
     */
    public static String getRandomPlanetName(int randomName) {
        // Starting with "unknown" provides the fallback: the default branch only breaks, so a code
        // of 0, a negative code or one above 250, say 251, leaves this value untouched and it is
        // what the method returns.
        String name = "unknown";
        // javac typically compiles a switch over dense consecutive int cases like these into a
        // table switch, so looking up code 250 costs about the same as code 1 despite the length
        // of the list.
        switch (randomName) {
            // Block A, codes 1 to 11. Each case assigns and then breaks; without a break,
            // execution would fall into the next case and overwrite the name, so code 1 would end
            // up as "Abar" instead of "Apelon".
            case 1:
                name =  "Apelon";
                break;
            case 2:
                name =  "Abar";
                break;
            case 3:
                name =  "Abydos";
                break;
            case 4:
                name =  "Atunic";
                break;
            case 5:
                name =  "Aleno";
                break;
            case 6:
                name =  "Andulion";
                break;
            case 7:
                name =  "Alunlia";
                break;
            case 8:
                name =  "Atere";
                break;
            case 9:
                name =  "Aposin";
                break;
            case 10:
                name =  "Agernimion";
                break;
            case 11:
                name =  "Aintures";
                break;
            // Block B, codes 12 to 29, eighteen names in all; the next letter starts exactly at
            // 30, so inserting a name here means renumbering every later case.
            case 12:
                name =  "Balea";
                break;
            case 13:
                name =  "Beneson";
                break;
            case 14:
                name =  "Balitos";
                break;
            case 15:
                name =  "Baleondase";
                break;
            case 16:
                name =  "Bifur";
                break;
            case 17:
                name =  "Bimun";
                break;
            case 18:
                name =  "Bisen";
                break;
            case 19:
                name =  "Burundia";
                break;
            case 20:
                name =  "Busolas";
                break;
            case 21:
                name =  "Beseme";
                break;
            case 22:
                name =  "Bitunar";
                break;
            case 23:
                name =  "Besona";
                break;
            case 24:
                name =  "Brunguntya";
                break;
            case 25:
                name =  "Baya";
                break;
            case 26:
                name =  "Bunt";
                break;
            case 27:
                name =  "Beliare";
                break;
            case 28:
                name =  "Bonova";
                break;
            case 29:
                name =  "Bluna";
                break;
            // Block C, codes 30 to 49. Names such as "Cyk Sa" at 43 and "Cun Males" at 48 contain
            // spaces, so callers cannot assume a planet name is a single word.
            case 30:
                name =  "Calleon";
                break;
            case 31:
                name =  "Campera";
                break;
            case 32:
                name =  "Canadiana";
                break;
            case 33:
                name =  "Cansong";
                break;
            case 34:
                name =  "Centenare";
                break;
            case 35:
                name =  "Centurion";
                break;
            case 36:
                name =  "Centaros";
                break;
            case 37:
                name =  "Cformus";
                break;
            case 38:
                name =  "Culions";
                break;
            case 39:
                name =  "Comodos";
                break;
            case 40:
                name =  "Colantia";
                break;
            case 41:
                name =  "Coposia";
                break;
            case 42:
                name =  "Cin";
                break;
            case 43:
                name =  "Cyk Sa";
                break;
            case 44:
                name =  "Cyunduiuduma";
                break;
            case 45:
                name =  "Cisterna";
                break;
            case 46:
                name =  "Cicere";
                break;
            case 47:
                name =  "Cuno Nas";
                break;
            case 48:
                name =  "Cun Males";
                break;
            case 49:
                name =  "Condusuno";
                break;
            // Block D, codes 50 to 77. This block includes an apostrophe at 51, several two-word
            // names at 52 and 56 to 59, and mixed case inside a word at 74, so the text is meant
            // to be stored and shown exactly as returned.
            case 50:
                name =  "Dalon";
                break;
            case 51:
                name =  "D'Orgos";
                break;
            case 52:
                name =  "Da Tun";
                break;
            case 53:
                name =  "Dasungya";
                break;
            case 54:
                name =  "Dcundula";
                break;
            case 55:
                name =  "Deperso";
                break;
            case 56:
                name =  "De Unosands";
                break;
            case 57:
                name =  "De Yutos";
                break;
            case 58:
                name =  "De Pinjo";
                break;
            case 59:
                name =  "De Denda";
                break;
            case 60:
                name =  "Depersia";
                break;
            case 61:
                name =  "Denuf";
                break;
            case 62:
                name =  "Dunt";
                break;
            case 63:
                name =  "Delos";
                break;
            case 64:
                name =  "Dupal";
                break;
            case 65:
                name =  "Dqsura";
                break;
            case 66:
                name =  "Duna";
                break;
            case 67:
                name =  "Dufendes";
                break;
            case 68:
                name =  "Donisius";
                break;
            case 69:
                name =  "Donyos";
                break;
            case 70:
                name =  "Dune";
                break;
            case 71:
                name =  "Donosyus";
                break;
            case 72:
                name =  "Dyunos";
                break;
            case 73:
                name =  "Despir";
                break;
            case 74:
                name =  "DunDun";
                break;
            case 75:
                name =  "Dupamasa";
                break;
            case 76:
                name =  "Dinorio";
                break;
            case 77:
                name =  "Disow";
                break;
            // Block E, codes 78 to 104, twenty-seven names; 104 is the last E name and F begins
            // directly at 105.
            case 78:
                name =  "Easa";
                break;
            case 79:
                name =  "Eayun";
                break;
            case 80:
                name =  "Ebrosq";
                break;
            case 81:
                name =  "Ebron";
                break;
            case 82:
                name =  "Eberon";
                break;
            case 83:
                name =  "Eclos";
                break;
            case 84:
                name =  "Eclon";
                break;
            case 85:
                name =  "Edus";
                break;
            case 86:
                name =  "Edas";
                break;
            case 87:
                name =  "Efemer";
                break;
            case 88:
                name =  "Eforie";
                break;
            case 89:
                name =  "Eforias";
                break;
            case 90:
                name =  "Egron";
                break;
            case 91:
                name =  "Eiuund";
                break;
            case 92:
                name =  "Eiola";
                break;
            case 93:
                name =  "Eteroq";
                break;
            case 94:
                name =  "Eturg";
                break;
            case 95:
                name =  "Emorioum";
                break;
            case 96:
                name =  "Emna";
                break;
            case 97:
                name =  "Epasindo";
                break;
            case 98:
                name =  "Esperak";
                break;
            case 99:
                name =  "Ethos";
                break;
            case 100:
                name =  "Eturio";
                break;
            case 101:
                name =  "Equystal";
                break;
            case 102:
                name =  "Etur";
                break;
            case 103:
                name =  "Equrz";
                break;
            case 104:
                name =  "Ezu";
                break;
            // Block F, codes 105 to 147, forty-three names; 126 is a two-word name ending in
            // "Planet", so the planet name can already contain the word planet.
            case 105:
                name =  "Fare";
                break;
            case 106:
                name =  "Fadora";
                break;
            case 107:
                name =  "Fanu";
                break;
            case 108:
                name =  "Fantun";
                break;
            case 109:
                name =  "Fanyos";
                break;
            case 110:
                name =  "Falon";
                break;
            case 111:
                name =  "Feros";
                break;
            case 112:
                name =  "Fedora";
                break;
            case 113:
                name =  "Fenuko";
                break;
            case 114:
                name =  "Fuyntun";
                break;
            case 115:
                name =  "Fepoyos";
                break;
            case 116:
                name =  "Fepardub";
                break;
            case 117:
                name =  "Fenteranos";
                break;
            case 118:
                name =  "Foxyn";
                break;
            case 119:
                name =  "Finches";
                break;
            case 120:
                name =  "Ferretum";
                break;
            case 121:
                name =  "Fiser";
                break;
            case 122:
                name =  "Froh";
                break;
            case 123:
                name =  "Florinta";
                break;
            case 124:
                name =  "Floras";
                break;
            case 125:
                name =  "Flungk";
                break;
            case 126:
                name =  "Fluor Planet";
                break;
            case 127:
                name =  "Fluposter";
                break;
            case 128:
                name =  "Fluntinga";
                break;
            case 129:
                name =  "Foedon";
                break;
            case 130:
                name =  "Foegdy";
                break;
            case 131:
                name =  "Foius";
                break;
            case 132:
                name =  "Folderon";
                break;
            case 133:
                name =  "Foreveran";
                break;
            case 134:
                name =  "Forgod";
                break;
            case 135:
                name =  "Fragmum";
                break;
            case 136:
                name =  "Fractal";
                break;
            case 137:
                name =  "Frankyno";
                break;
            case 138:
                name =  "Freemoon";
                break;
            case 139:
                name =  "Freezar";
                break;
            case 140:
                name =  "Frenzaq";
                break;
            case 141:
                name =  "Frostbite";
                break;
            case 142:
                name =  "Fudgun";
                break;
            case 143:
                name =  "Fulif";
                break;
            case 144:
                name =  "Fullmoon";
                break;
            case 145:
                name =  "Fullyns";
                break;
            case 146:
                name =  "Funrik";
                break;
            case 147:
                name =  "Fuzar";
                break;
            // Block G, codes 148 to 196, the widest letter block at forty-nine codes. Codes 159 to
            // 162 are short all-capital names and 189 ends in a digit, so the names are not
            // limited to letters.
            case 148:
                name =  "Gadon";
                break;
            case 149:
                name =  "Gafoso";
                break;
            case 150:
                name =  "Gadena";
                break;
            case 151:
                name =  "Galos";
                break;
            case 152:
                name =  "Gagardos";
                break;
            case 153:
                name =  "Gana";
                break;
            case 154:
                name =  "Gallo";
                break;
            case 155:
                name =  "Galvanon";
                break;
            case 156:
                name =  "Gambinter";
                break;
            case 157:
                name =  "Ganges";
                break;
            case 158:
                name =  "Gaola";
                break;
            case 159:
                name =  "GX";
                break;
            case 160:
                name =  "GH";
                break;
            case 161:
                name =  "GJA";
                break;
            case 162:
                name =  "GGA";
                break;
            case 163:
                name =  "Garbol";
                break;
            case 164:
                name =  "Gauntlet";
                break;
            case 165:
                name =  "Gbur";
                break;
            case 166:
                name =  "Gdon";
                break;
            case 167:
                name =  "Genelom";
                break;
            case 168:
                name =  "Genesos";
                break;
            case 169:
                name =  "Genitivate";
                break;
            case 170:
                name =  "Geografa";
                break;
            case 171:
                name =  "Geopho";
                break;
            case 172:
                name =  "Geriato";
                break;
            case 173:
                name =  "Germondo";
                break;
            case 174:
                name =  "Gerrymanso";
                break;
            case 175:
                name =  "Gyroto";
                break;
            case 176:
                name =  "Getos";
                break;
            case 177:
                name =  "Gigantos";
                break;
            case 178:
                name =  "Glazo";
                break;
            case 179:
                name =  "Galeas";
                break;
            case 180:
                name =  "Glund";
                break;
            case 181:
                name =  "Glimerse";
                break;
            case 182:
                name =  "Glowes";
                break;
            case 183:
                name =  "Glamun";
                break;
            case 184:
                name =  "Geliato";
                break;
            case 185:
                name =  "Gonodante";
                break;
            case 186:
                name =  "Gouvernante";
                break;
            case 187:
                name =  "Gona Puyos";
                break;
            case 188:
                name =  "Grafferos";
                break;
            case 189:
                name =  "Grade0";
                break;
            case 190:
                name =  "Graino";
                break;
            case 191:
                name =  "Grande Mas";
                break;
            case 192:
                name =  "Grande Uno";
                break;
            case 193:
                name =  "Grande Thus";
                break;
            case 194:
                name =  "Grantus";
                break;
            case 195:
                name =  "Gyromas";
                break;
            case 196:
                name =  "Gunzugger";
                break;
            // Block H, codes 197 to 237, forty-one names, with several two-word names such as 221,
            // 222 and 237.
            case 197:
                name =  "Haste";
                break;
            case 198:
                name =  "Habad";
                break;
            case 199:
                name =  "Hale";
                break;
            case 200:
                name =  "Hamnn";
                break;
            case 201:
                name =  "Habit";
                break;
            case 202:
                name =  "Habitate";
                break;
            case 203:
                name =  "Hburnudun";
                break;
            case 204:
                name =  "Hkzyur";
                break;
            case 205:
                name =  "Helio";
                break;
            case 206:
                name =  "Helioma";
                break;
            case 207:
                name =  "Helios";
                break;
            case 208:
                name =  "Heliomatus";
                break;
            case 209:
                name =  "Haetus";
                break;
            case 210:
                name =  "Haemas";
                break;
            case 211:
                name =  "Haez";
                break;
            case 212:
                name =  "Heral";
                break;
            case 213:
                name =  "Hearnund";
                break;
            case 214:
                name =  "Heveztoz";
                break;
            case 215:
                name =  "Hedge";
                break;
            case 216:
                name =  "Hemlock";
                break;
            case 217:
                name =  "Hewer";
                break;
            case 218:
                name =  "Hoardum";
                break;
            case 219:
                name =  "Hyso";
                break;
            case 220:
                name =  "Hisia";
                break;
            case 221:
                name =  "Hsu Hsia";
                break;
            case 222:
                name =  "Hut Tum";
                break;
            case 223:
                name =  "Hut";
                break;
            case 224:
                name =  "Hirio";
                break;
            case 225:
                name =  "Himatate";
                break;
            case 226:
                name =  "Hwe";
                break;
            case 227:
                name =  "Hewe";
                break;
            case 228:
                name =  "Har";
                break;
            case 229:
                name =  "Harkonn";
                break;
            case 230:
                name =  "Harok";
                break;
            case 231:
                name =  "Horkun";
                break;
            case 232:
                name =  "Hyorku";
                break;
            case 233:
                name =  "Hayamus";
                break;
            case 234:
                name =  "Hoyund";
                break;
            case 235:
                name =  "Hosumum";
                break;
            case 236:
                name =  "Hju";
                break;
            case 237:
                name =  "Hije Yo";
                break;
            // Block I, codes 238 to 250; 250 is the highest code with a name, and every code past
            // it reaches the default.
            case 238:
                name =  "Ise";
                break;
            case 239:
                name =  "Iala";
                break;
            case 240:
                name =  "Iona";
                break;
            case 241:
                name =  "Iaden";
                break;
            case 242:
                name =  "Ices";
                break;
            case 243:
                name =  "Iary";
                break;
            case 244:
                name =  "Iio";
                break;
            case 245:
                name =  "Iste";
                break;
            case 246:
                name =  "Idum";
                break;
            case 247:
                name =  "Igominus";
                break;
            case 248:
                name =  "Iasumn";
                break;
            case 249:
                name =  "Iozurk";
                break;
            case 250:
                name =  "Ikrut";
                break;
            // Nothing is assigned here, so unlisted codes return the initial "unknown" set above;
            // the other lookups differ, since their default branch assigns its own fallback text.
            default:
                break;
        }
        // The result is never null: every path either keeps the initial literal or assigns another
        // literal.
        return name;
    }

    /**
     * Maps a code to a beacon signal label: 1 to 7 give specific labels and any other int,
     * including 0 and negatives, gives "Signal detected". Like the planet lookup it is
     * deterministic; the randomness comes from whatever code the caller passes in.
     */
    public static String getRandomBeaconName(int randomName){
        // Declared without a value: the compiler's definite assignment check accepts the return
        // only because every case, including default, assigns a value, so adding a case that does
        // not assign would fail to compile.
        String name ;
        switch (randomName) {
            case 1:
                name = "Radio Signal";
                break;
            case 2:
                name = "Unknown signal";
                break;
            case 3:
                name = "Pulsating signal";
                break;
            case 4:
                name = "Radio chatter";
                break;
            case 5:
                name = "Ship radiation";
                break;
            case 6:
                name = "Fight signals";
                break;
            case 7:
                name = "Ship detected";
                break;
            // Default sits last and so needs no break; if it were moved above a case without
            // adding one, it would fall through and return that case's label instead.
            default:
                name = "Signal detected";
        }
        return name;
    }

    /**
     * Codes 1 to 3 give specific asteroid labels and every other int gives the plain "Asteroids".
     * For example, if a caller draws evenly from 1 to 4, the generic label comes back a quarter of
     * the time, and from 1 to 6 half of the time.
     */
    public static String getRandomAsteroidName( int randomName){
            String name;

            switch (randomName) {
                case 1:
                    name = "Asteroid group";
                    break;
                case 2:
                    name = "Asteroid field";
                    break;
                case 3:
                    name = "Debris";
                    break;
                default:
                    name = "Asteroids";
                    break;
            }
            return name;
        }

    /**
     * Maps a ship type from 1 to 6 to the player ship's display name. Unlisted types, including 0
     * and negatives, give a single space rather than null or an empty string.
     */
    public static String getShipName(int shipType){
        String shipName;
        switch (shipType) {
            case 1:
                shipName = "UNS Orion";
                break;
            case 2:
                shipName = "Muliphein A1";
                break;
            case 3:
                shipName = "Zecrux Z3";
                break;
            case 4:
                shipName = "Marox Prime";
                break;
            case 5:
                shipName = "Renilion RK1";
                break;
            case 6:
                shipName = "Veronix";
                break;
            default:
                // A single space keeps the result non-null and non-empty. Callers checking for a
                // missing name must compare against " " or trim first, because isEmpty() is false
                // for this value.
                shipName = " ";
                break;
        }

        return shipName;
    }

    /**
     * Returns the display name for an item id. Ids fall in ranges: -2 to 0 are special states, 1
     * to 10 sensors, repair, fuel, crew, points and materials, 11 to 30 and 49 trade goods, 51 to
     * 96 ship modules and upgrades grouped by system, 100 to 149 ranged weapons, 150 to 170
     * kinetic weapons and 175 to 185 xeno tech. Gaps between the ranges, such as 31 to 48, 50, 74,
     * 85 to 89, 92 to 94, 97 to 99, 121 to 124 and 171 to 174, return the default single space.
     */
    public static String getItemName(int itemID){
        String name;
        // Logs every requested id at debug level under the tag "getItemName() " before the lookup,
        // so each call leaves one log line, including calls for unlisted ids; calling it once for
        // each of n items writes n lines.
        Log.d("getItemName() ", String.valueOf(itemID));
        switch (itemID) {
            // Negative ids are special states: -2 reads as an entry that cannot be used, while -1
            // and 0 both read as "-EMPTY-", so a caller cannot tell those two apart from the name
            // alone.
            case -2:
                name= "Can not use.";
                break;
            case -1:
                name= "-EMPTY-";
                break;
            case 0:
                name= "-EMPTY-";
                break;
            // Ids 1 to 4 name sensors with different wording from the sensor modules at 51 to 54,
            // for example "Basic Sensors" here versus "Basic Sensors I" there, so they are
            // separate ids and their names never compare equal.
            case 1:
                name= "Basic Sensors";
                break;
            case 2:
                name= "Improved Sensors";
                break;
            case 3:
                name= "Advanced Sensors";
                break;
            case 4:
                name= "Full Range Sensors";
                break;
            // Ids 5 to 10 name repairs, fuel, crew, upgrade points and materials rather than
            // physical trade goods; 6 puts its amount of 25 units inside the name itself.
            case 5:
                name= "Full repair";
                break;
            case 6:
                name= "Fuel (25 units)";
                break;
            case 7:
                name= "Hire crew";
                break;
            case 8:
                name= "Upgrade points";
                break;
            case 9:
                name= "New crew members";
                break;
            case 10:
                name="Materials";
                break;
            // Trade goods run from 11 to 30. From 17 on each name begins with a space that is part
            // of the returned string, so any equality check against these names must include that
            // space.
            case 11:
                name= "Red crystal";
                break;
            case 12:
                name= "Yellow crystal";
                break;
            case 13:
                name= "Purple crystal";
                break;
            case 14:
                name= "Battery";
                break;
            case 15:
                name=  "Fossil fuel";
                break;
            case 16:
                name=  "Electronic Chip";
                break;
            case 17:
                name=  " Standard information";
                break;
            case 18:
                name=  " Common information";
                break;
            case 19:
                name=  " Rare information";
                break;
            case 20:
                name=  " Unknown information";
                break;
            case 21:
                name=  " Microorganisms";
                break;
            case 22:
                name=  " Xenons";
                break;
            case 23:
                name=   " Medical supplies";
                break;
            case 24:
                name =   " General tools";
                break;
            case 25:
                name=   " Ancient vase";
                break;
            case 26:
                name=   " Ancient chip 1";
                break;
            case 27:
                name=   " Ancient chip 2";
                break;
            case 28:
                name=   " Damaged circuits";
                break;
            case 29:
                name=   " Wheel mechanism";
                break;
            case 30:
                name=   " Ancient tablet";
                break;
            // 49 stands alone between the trade goods and the sensor modules; this lookup has no
            // case for 50, so 50 returns the default blank.
            case 49:
                name=   " Fuel cell";
                break;
                //SENSORS
            case 51:
                name= "Basic Sensors I";
                break;
            case 52:
                name= "Advanced Sensors II";
                break;
            case 53:
                name= "Long Range Sensors III";
                break;
            case 54:
                name= "*Galactic Sensors IV*";
                break;
            //LASER WEAPONS
            case 55:
                // Laser upgrades run from 55 to 59. The trailing comments summarise each effect,
                // but the method returns only the label; the effect text shown to the player comes
                // from the description lookup under the same id.
                name= "Pure laser crystals";//laser up
                break;
            case 56:
                name= "Laser generator";//lock laser to power
                break;
            case 57:
                name= "Laser phase shift"; //bypass shields
                break;
            case 58:
                name= "Disrupt laser"; //more shield damage, no hull damage
                break;
            case 59:
                name= "Irradiated laser";  //more crew damage. lower hull and shield
                break;
            //PLASMA WEAPONS
            case 60:
                name=  "Nuclear reaction "; //basic upgrade; more damage
                break;
            case 61:
                name=  "Plasma overcharge "; //more shield penetration, cooldown increased
                break;
            case 62:
                name=  "Corrosive plasma "; // more hull dmg
                break;
            case 63:
                name=  "Irradiated plasma ";//more crew damage, less hull dmg
                break;
            // 64 is a placeholder that returns the same single space as the default branch, so the
            // name reads as blank; 69, 145 to 149 and 170 below behave the same way.
            case 64:
                name=  " ";
                break;
            //MISSILE SYSTEM
            case 65:
                // Missile upgrade names, like the plasma ones at 60 to 63, end with a trailing
                // space that is part of the returned text.
                name=  "Improved explosion "; //basic upgrade; 125%
                break;
            case 66:
                name=  "EMP Missile ";//more shield damage, lower hull  damage
                break;
            case 67:
                name=  "Nuclear Missile "; //ultra damage. once per combat
                break;
            case 68:
                name=  "Chemical Missile ";//crew damage, lower ship damage, lower cooldown
                break;
            case 69:
                name=  " ";
                break;
            //RAILGUN
            case 70:
                name=  "Improved magnets ";// railgun up
                break;
            case 71:
                name=  "150 T projectile ";//more shield penetration, more damage
                break;
            case 72:
                name=  "Railgun heated shot ";//additional hull damage
                break;
            case 73:
                name=  "Railgun heat compensator "; //lower cooldown
                break;
            // The railgun group stops at 73 and 74 is unlisted, so 74 returns the default blank;
            // hull upgrades then run from 75 to 80 and shield upgrades from 81 to 84.
            case 75:
                name=  "Improved hull alloy 1 ";
                break;
            case 76:
                name=  "Improved hull alloy 2 ";
                break;
            case 77:
                name=  "Hexaferrum hull layer ";
                break;
            case 78:
                name=  "Yoviumm hull crystals ";
                break;
            case 79:
                name=  "Miorix mirroring hull ";
                break;
            case 80:
                name=  "Mag V hull armour ";//more hull,no shields
                break;
            case 81:
                name=  "Abs II shield system ";
                break;
            case 82:
                name=  "Heavy shield power cables ";
                break;
            case 83:
                name=  "Fast shields ";//frequent regeneration, lower regeneration amount
                break;
            case 84:
                name=  "Space station shields ";//double shields, but no regeneration
                break;
            //power system;
            case 90:
                // Power system ids are only 90 and 91 and teleporter ids only 95 and 96; 92 to 94
                // and 97 to 99 reach the default.
                name= "Backup battery ";// when underpowered, the final negative modifier is reduced to 1%
                break;
            case 91:
                name=  "Power surge "; //powered  system bonus increased to 30%
                break;
            case 95:
                name= "Military teleporter "; //reduced cooldown
                break;
            case 96:
                name= "Heavy duty teleporter ";//double troops
                break;
            //RANGED WEAPONS
            case 100:
                // Ranged weapons span 100 to 149, but names exist only for 100 to 120 and 125 to
                // 144; 121 to 124 reach the default, and 145 to 149 are explicit blanks with the
                // same result.
                name= "UNTEP Mark I";
                break;
            case 101:
                name= "UNTEP Mark II";
                break;
            case 102:
                name= "UNTEP Mark III";
                break;
            case 103:
                name= "UNTEP Mark IV";
                break;
            case 104:
                name= "Laseron J7";
                break;
            case 105:
                name= "Laseron M10";
                break;
            case 106:
                name= "Laseron V18";
                break;
            case 107:
                name= "Laseron V25";
                break;
            case 108:
                name= "Focuser ";
                break;
            case 109:
                name= "Focuser Plus ";
                break;
            case 110:
                name= "Focuser Pro ";
                break;
            case 111:
                name= "Damaged Focuser ";
                break;
            case 112:
                name= "Slither One ";
                break;
            case 113:
                name= "Slither Two ";
                break;
            case 114:
                name= "UNS Revol I ";
                break;
            case 115:
                name= "UNS Revol II ";
                break;
            case 116:
                name= "UNS Chainer ";
                break;
            case 117:
                name= "Moser Light Cannon ";
                break;
            case 118:
                name= "Wazer A ";
                break;
            case 119:
                name= "Zun Beam ";
                break;
            case 120:
                name= "UNTEP Mark V ";
                break;
            case 125:
                name= "PlasmaMax M1";
                break;
            case 126:
                name= "PlasmaMax M2";
                break;
            case 127:
                name= "PlasmaMax M3";
                break;
            case 128:
                name= "PlasmaMax M4";
                break;
            case 129:
                name= "Bylon v1.11";
                break;
            case 130:
                name= "Bylon v1.53";
                break;
            case 131:
                name= "Bylon v1.99";
                break;
            case 132:
                name= "Bylon v2.01";
                break;
            case 133:
                name= "Grotac Splitter";
                break;
            case 134:
                name= "Grotac Focuser ";
                break;
            case 135:
                name= "Grotac Feron ";
                break;
            case 136:
                name= "Plasmus Alpha ";
                break;
            case 137:
                name= "Plasmus Beta ";
                break;
            case 138:
                name= "Fauxer Helos ";
                break;
            case 139:
                name= "Fauxer Crusher ";
                break;
            case 140:
                name= "Thumper long shot ";
                break;
            case 141:
                name= "Thumper bombardier\n ";
                break;
            case 142:
                name= "Fauxer Revolver ";
                break;
            case 143:
                name= "Grotac Ravager ";
                break;
            case 144:
                name= "Plasmamax Duo ";
                break;
            case 145:
                name=  " ";
                break;
            case 146:
                name=  " ";
                break;
            case 147:
                name=  " ";
                break;
            case 148:
                name=  " ";
                break;
            case 149:
                name=  " ";
                break;
            //KINETIC WEAPONS
            case 150:
                // Kinetic weapons run from 150 to 169, with 170 a blank placeholder. Product lines
                // are interleaved rather than contiguous, for example Hyproh at 150, 151, 153, 155
                // and 166, so a range check alone cannot pick out one line.
                name=  "Hyproh I";
                break;
            case 151:
                name=  "Hyproh II";
                break;
            case 152:
                name=  "BluMex Simple";
                break;
            case 153:
                name=  "Hyproh III";
                break;
            case 154:
                name=  "BluMex Advanced ";
                break;
            case 155:
                name=  "Hyproh IV ";
                break;
            case 156:
                name=  "BluMex Duo ";
                break;
            case 157:
                name=  "Cannon Tux ";
                break;
            case 158:
                name=  "BluMex Trio ";
                break;
            case 159:
                name=  "Cannon Max ";
                break;
            case 160:
                name=  "Perseo  ";
                break;
            case 161:
                name=  "Oron C5 ";
                break;
            case 162:
                name=  "Rovonkov Reloader ";
                break;
            case 163:
                name=  "Perseo II ";
                break;
            case 164:
                name=  "Rovonkov Piston ";
                break;
            case 165:
                name=  "Oron AA ";
                break;
            case 166:
                name=  "Hyproh Revo V ";
                break;
            case 167:
                name=  "Perseo III ";
                break;
            case 168:
                name=  "Fauxer Cannon ";
                break;
            case 169:
                name=  "Cannon Uber ";
                break;
            case 170:
                name=  " ";
                break;
            //xeno tech
            case 175:
                // Xeno tech runs from 175 to 185, the highest item id with a name; 171 to 174 and
                // everything above 185 return the default blank.
                name=  "Driller basic";
                break;
            case 176:
                name=  "Driller advanced";
                break;
            case 177:
                name=  "Driller pro";
                break;
            case 178:
                name=  "Driller VX";
                break;
            case 179:
                name=  "Piercer 77t ";
                break;
            case 180:
                name=  "Turren A1 ";
                break;
            case 181:
                name=  "Hunter GA553 ";
                break;
            case 182:
                name=  "Piercer 85t ";
                break;
            case 183:
                name=  "Piercer 99t ";
                break;
            case 184:
                name=  "Turren B3 ";
                break;
            case 185:
                name=  "Cronux Repeater ";
                break;
            default:
                // Any id not listed above, positive or negative, lands here; for example -3 or 186
                // returns " ".
                name= " ";
                break;

        }
        // Never null: every branch assigns a literal before this return.
        return name;

    }

    /**
     * Returns the long description for the same item ids the name lookup uses, but covers fewer of
     * them: 0 to 7, 11 to 30, 49, 51 to 73, 75 to 85 and 90, 91, 95 and 96. Ids 8 to 10, every
     * weapon id from 100 upward and the negative ids all get the default single space. Unlike the
     * name lookup, it writes nothing to the log.
     */
    public static String getItemDescription(int itemID){
        String description;
        switch (itemID) {
            // Id 0 is listed but returns the same single space as the default; -1, whose name is
            // also "-EMPTY-", has no case here and reaches the default with the same result.
            case 0:
                description= " ";
                break;
            case 1:
                // Descriptions 1 to 3 have the same text as 51 to 53 once their literals are
                // joined; 4 and 54 differ, with 4 mentioning detection on the galaxy map and 54
                // the galactic core.
                description= "These are the most basic sensors. They allow you to target specific parts of an enemy ship and do all the other spaceship mundane stuff.";
                break;
            case 2:
                // The literal holds a line break followed by eight spaces, so when shown, the
                // returned text breaks before "the ship's systems are." and that second line
                // starts indented.
                description= "Slight modifications to the basic sensors allow you to see what chance an enemy ship has of dodging your fire, an estimate of their crew and how advanced\n        " +
                        "the ship's systems are.";
                break;
            case 3:
                description= "These type of sensors can accurately read enemy system damage and number of crew members.";
                break;
            case 4:
                description= "Top of the line in sensors technology. These allow you to detect other ships from the galaxy map.";
                break;
            case 5:
                description= " Mechanics can fully repair your ship. No half-done jobs.";
                break;
            case 6:
                description= " Fuel power's your ship engines. You wouldn't want your journey to end early because of lack of fuel, so stock up.";
                break;
            case 7:
                description= " Many people or aliens might be looking for jobs, you can hire them to serve aboard your ship. Don't forget to assign them from the crew tab.";
                break;

            case 11:
                // Long texts are split into literals joined with +. Because every part is a
                // constant, the compiler folds them into one string, so the split costs nothing at
                // run time and does not change the returned text.
                description= " These red crystals are fairly rare. They are used as lenses for weapons and tools, and are also very durable as building materials. " +
                        "You can find these across your journey and sell them to merchants, or you could buy them and resell them at a higher price.";
                break;
            case 12:
                description= " The yellow crystals are quite rare and useful in a number of application, but their main focus is radiation absorption. You can buy and sell these as commodity value.";
                break;
            case 13:
                description= " Purple crystals are extremely rare, so they value quite a lot. The true power inside these objects is not fully understood, " +
                        "but somehow they contain enough energy to power an entire city.";
                break;
            case 14:
                description= " Batteries are quite an old technology still in use in many parts of the galaxy. Although not very valuable they still can be sold for a profit.";
                break;
            case 15:
                description= " Fossil fuels are  barely used anymore in human development, but some aliens and human species still trade and use it for various cosmetics or foods. " +
                        "It's quite rare to find some natural sources , so most  of the fuel is artificially engineered. ";
                break;
            case 16:
                description= " Highly technic species use these chips in their everyday life for all kinds of applications, from robotic AI-s, to video games. " +
                        "Although more biological oriented species don't care much about them.";
                break;
            case 17:
                // Descriptions 17 to 20 and 25 to 30 end with a line break that becomes part of
                // the returned text, while 21 to 24 and 49 end without one.
                description= " Standard galactic information. Can be sold to traders.\n";
                break;
            case 18:
                description= " Common galactic information. Can be sold to traders.\n";
                break;
            case 19:
                description= " Rare information. Can be sold to traders.\n";
                break;
            case 20:
                description= " Very valuable and rare data. This information chip can be sold to traders for high amounts of materials.\n";
                break;
            case 21:
                description= " These organisms can be used to treat diseases, " +
                        "advance other species and can be used in biological machinery and nano technology.";
                break;
            case 22:
                description= " Very dangerous creatures. " +
                        "Some species use these in combat, " +
                        "others use them in fights in the entertainment industry. " +
                        "Handle with care.";
                break;
            case 23:
                description= " An assortment of medical devices and substances for treating a wide variety " +
                        "of diseases of multiple species ";
                break;
            case 24:
                description= " High tech tools that can be used for multiple applications. " +
                        "Can be used to repair up to 20 hull damage with low efficiency";
                break;
            case 25:
                description= " An ancient vase belonging to a lost culture.\n";
                break;
            case 26:
                description= " A very old chip. Most likely it was from a ship's core system. " +
                        "Can be quite valuable to collectors. \n";
                break;
            case 27:
                description= " This bulky chip has 15 kg and is of unknown origin.\n";
                break;
            case 28:
                description= " Feron X500 circuits. Useless, but still valuable in the right hands.\n";
                break;
            case 29:
                description= " This mechanism appears to have been used more than 600 years ago to measure time.\n";
                break;
            case 30:
                description= " This tablet has more than 5600 years. Remnants of an old civilization. Quite valuable.\n";
                break;
            case 49:
                description= " Standard cell that contains 50 units of fuel. Can be used to replenish fuel reserves.";
                break;
            //SENSORS
            case 51:
                description= "These are the most basic sensors. They allow you to target specific parts " +
                        "of an enemy ship and do all the other spaceship mundane stuff.";
                break;
            case 52:
                description= "Slight modifications to the basic sensors allow you to see what chance" +
                        " an enemy ship has of dodging your fire, an estimate of their crew and how advanced\n        the ship's systems are.";
                break;
            case 53:
                description= "These type of sensors can accurately read enemy system damage and number" +
                        " of crew members.";
                break;
            case 54:
                description= "Top of the line in sensors technology. These will allow you to safely explore the galactic core.";
                break;
            //LASER WEAPONS
            case 55:
                // Percentages and amounts in the upgrade texts from here to 96 are display text
                // only: this lookup returns strings and applies no effect.
                description= " Increase laser damage by 25%";//laser up
                break;
            case 56:
                description= " Laser weapon now acts as a generator and can't be fired, " +
                        "but increase all other weapon's damage by 20%";//lock laser to power
                break;
            case 57:
                description= " Synchronize laser wavelength with enemy shields " +
                        "for 100% shield penetration"; //bypass shields
                break;
            case 58:
                description= " Increases laser damage against shields by 150%, but does no hull damage"; //more shield damage, no hull damage
                break;
            case 59:
                description= " Does lots of damage to enemy crew when shields are down, " +
                        "cannot damage hull and does only 15% damage to shields";  //more crew damage. lower hull and shield
                break;
            //PLASMA WEAPONS
            case 60:
                description=  "Increase plasma weapon damage by 25% "; //basic upgrade; more damage
                break;
            case 61:
                description=  "Overcharging plasma weapon increases shield penetration by 50%, " +
                        "and increases cooldown by 50% "; //more shield penetration, cooldown increased
                break;
            case 62:
                description=  "Plasma weapons damage hull by an additional 50%"; // more hull dmg
                break;
            case 63:
                description=  "Does massive damage to enemy crew, but reduces ship damage to 25% ";//more crew damage, less hull dmg
                break;
            case 64:
                // 64, 69 and 85 return the same single space as the default branch, matching the
                // blank names that 64 and 69 get from the name lookup.
                description=  " ";
                break;
            //MISSILE SYSTEM
            case 65:
                description= "Increase missile explosion damage by 25% "; //basic upgrade; 125%
                break;
            case 66:
                description= "Increases missile damage against shields by 100%, and reduces hull damage by 75% ";//more shield damage, lower hull  damage
                break;
            case 67:
                description= "Increases missile damage by 500%, but can be used only once per fight. "; //ultra damage. once per combat
                break;
            case 68:
                description= "Missiles cooldown is reduced by 50% and now hurt a random number of enemy crew, but do only 35% damage ";//crew damage, lower ship damage, lower cooldown
                break;
            case 69:
                description= " ";
                break;
            //RAILGUN
            case 70:
                description= "Increase railgun damage by 25% ";// railgun up
                break;
            case 71:
                description= "Increase railgun shield penetration by 35%, and increases damage by 15% ";//more shield penetration, more damage
                break;
            case 72:
                description= "Railgun now does an additional 20 points of damage to hull. ";//additional hull damage
                break;
            case 73:
                description= "Railgun cooldown is reduced by 25% "; //lower cooldown
                break;
            // As in the name lookup, 74 has no case, so hull upgrades resume at 75; 85 below has a
            // blank description although the name lookup has no case for 85 at all.
            case 75:
                description= "Increases hull points by 150 ";
                break;
            case 76:
                description= "Increases hull points by 250 ";
                break;
            case 77:
                description= "Reduces all hull damage by 15% ";
                break;
            case 78:
                description= "Reduces all hull damage by 20% ";
                break;
            case 79:
                description= "Reflects 75% of laser damage back to the attacker ";
                break;
            case 80:
                description= "Increases hull points by 2000 , but reduces shield points to 0 ";//more hull,no shields
                break;
            case 81:
                description= "Shields now absorbs the first 10 points of damage of any weapon ";
                break;
            case 82:
                description= "Increases shield regeneration amount by 50% ";
                break;
            case 83:
                description= "Shields regenerate every second, but by a lesser amount ";//frequent regeneration, lower regeneration amount
                break;
            case 84:
                description= "Doubles shield points, but it does not regenerate in combat ";//double shields, but no regeneration
                break;
            case 85:
                description= " ";
                break;
            //power system;
            case 90:
                // Power and teleporter descriptions cover the same four ids as the name lookup,
                // 90, 91, 95 and 96, so each of those items has both a name and a description.
                description= " Reduce penalty when system is underpowered to 1%";// when underpowered, the final negative modifier is reduced to 1%
                break;
            case 91:
                description=  " Increase powered system bonus to 30%"; //powered  system bonus increased to 30%
                break;
            case 95:
                description= "Teleporter cooldown is reduced by 50% "; //reduced cooldown
                break;
            case 96:
                description= "Teleporter can now transport double the amount of troops ";//double troops
                break;
            default:
                // Reached for every unlisted id, including ids 8 to 10 and all weapon ids from 100
                // up, which do have names; those items therefore show a name with a blank
                // description.
                description= " ";
                break;
        }
        return description;
    }

    /**
     * Maps an enemy ship code to its display name. Codes are grouped by faction: 1 to 9 Renil, 11
     * to 17 Federan, 20 to 25 Moser, 26 to 29 Crystalix and 30 to 33 Vormun, with 50 returning
     * "Unknown". Codes 18, 19, 34 and every unlisted code return a single space, while 10 returns
     * an empty string.
     */
    public static String getEnemyShipName( int enemyShip) {
        String name;
        switch (enemyShip) {
            //---Renil ships---
            case 1:
                // Each Renil name from 1 to 9 ends with a space, as do most names in this method,
                // though 13, 14 and 25 do not; callers that join or compare these names have to
                // allow for it.
                name= "Renil Scout ";
                break;
            case 2:
                name= "Renil Jacker ";
                break;
            case 3:
                name= "Renil Interceptor ";
                break;
            case 4:
                name= "Renil Fighter ";
                break;
            case 5:
                name= "Renil Cruiser M1 ";
                break;
            case 6:
                name= "Renil Battleship ";
                break;
            case 7:
                name= "Renil Capital Ship ";
                break;
            case 8:
                //drone type one
                name= "Renil Scout Drone ";
                break;
            case 9:
                name= "Renil intercept Drone ";
                break;
            case 10:
                // Unlike the other blanks, which are a single space, this is a zero-length string,
                // so a caller checking for a missing name must test for both "" and " ", or trim
                // and then test isEmpty().
                name= "";
                break;
            // ---Federan ships---
            case 11:
                name= "Federan Class F ";
                break;
            case 12:
                name= "Federan Class E ";
                break;
            case 13:
                //class D
                name= "Federan Transporter D";
                break;
            case 14:
                //class C
                name= "Federan Fighter C";
                break;
            case 15:
                name= "Federan Class S ";
                break;
            case 16:
                name= "Federan Muliphein B ";
                break;
            case 17:
                name= "Federan Battleship ";
                break;
            case 18:
                name= " ";
                break;
            case 19:
                name= " ";
                break;
            //---Moser ships---
            case 20:
                name= "Moser Yon I ";
                break;
            case 21:
                name= "Moser Yon II ";
                break;
            case 22:
                name= "Moser Zecrux Z1 ";
                break;
            case 23:
                name= "Moser Rik I  ";
                break;
            case 24:
                name=   "Moser Quillon ";
                break;
            case 25:
                name= "Moser Light Craft";
                break;
            //---Crystalix ships---
            case 26:
                name= "Crystalix Explorer ";
                break;
            case 27:
                name= "Crystalix Avangard ";
                break;
            case 28:
                name= "Crystalix Veneron ";
                break;
            case 29:
                name= "Crystalix Drone ";
                break;
            //---Vormun---
            case 30:
                name= "Vormun Lighton ";
                break;
            case 31:
                name= "Vormun Interceptor ";
                break;
            case 32:
                name= "Vormun Marox ";
                break;
            case 33:
                name= "Vormun Cruiser Y ";
                break;
            case 34:
                name= " ";
                break;
            // 50 sits apart from the faction blocks and is the only code whose name is the word
            // "Unknown"; codes 35 to 49 and 51 upward reach the default blank.
            case 50:
                name= "Unknown";
                break;
            default:
                // Last branch, so the missing break has no effect; there is no later case for
                // control to fall into.
                name= " ";
        }
        return name;
    }

    /**
     * The only instance method: it needs an object of this class even though it reads no fields.
     * The switch has only a default branch, so every crew type, any int at all, returns a single
     * space; a real description for a type needs a case added above the default.
     */
    public String  getCrewDescription(int crewType) {
        String desc;
        switch (crewType) {
            default:
                desc= " ";
        }
        return desc;
    }

}
